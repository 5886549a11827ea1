/*
 * Logs an ad result's code and message, then runs the optional onDone action if one was given.
 */
package com.telriro.premiumhelper

import com.telriro.ads.AdResults
import timber.log.Timber

class ContestDoneCallback(private val onDone: (() -> Unit)?) : Function1<AdResults.AdResult, Unit> {

    override fun invoke(it: AdResults.AdResult) {
        Timber.d("On contest done. Code: ${it.code} Message: ${it.message}")
        onDone?.invoke()
    }
}
