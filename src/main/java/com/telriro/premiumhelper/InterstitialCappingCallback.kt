/*
 * Runs when an interstitial closes. It restarts the capping timer and increments the capping
 * counter. Under GLOBAL capping scope it also saves the close time, then it notifies the caller's
 * ad callback.
 */
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.ads.AdCallback
import com.telriro.premiumhelper.configuration.Configuration

class InterstitialCappingCallback(
    private val helper: PremiumHelper,
    private val callback: AdCallback?
) : Function1<Activity, Unit> {

    override fun invoke(it: Activity) {
        helper.logger.debug("Update interstitial capping time")
        helper.cappingTimer.resetTimer()
        helper.cappingCounter.increment()

        // Other scopes save no timestamp to preferences, so only the timer and counter change.
        if (helper.configuration.get(Configuration.INTERSTITIAL_CAPPING_SCOPE) == Configuration.CappingScope.GLOBAL) {
            helper.preferences.putLong("interstitial_capping_timestamp", System.currentTimeMillis())
        }

        callback?.onAdClosed()
    }
}
