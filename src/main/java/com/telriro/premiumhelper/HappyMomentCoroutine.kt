/*
 * Suspends for the given number of milliseconds, then shows the happy moment using the given
 * activity, theme and callback.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

private suspend fun PremiumHelper.happyMomentCoroutine(delay: Int, activity: AppCompatActivity, theme: Int, callback: () -> Unit) {
    delay(delay.toLong())
    happyMoment.show(activity, theme, callback)
}
