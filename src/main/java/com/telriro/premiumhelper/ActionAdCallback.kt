package com.telriro.premiumhelper

import com.telriro.ads.AdCallback
import com.telriro.ads.AdError

// AdCallback that just forwards both outcomes to action
class ActionAdCallback(
    private val action: (() -> Unit)?
) : AdCallback() {
    override fun onLoaded() {
        action?.invoke()
    }
    /**
     * A failure runs the same action as a load, so the caller continues either way.
     */
    override fun onFailed(error: AdError) {
        action?.invoke()
    }
}
