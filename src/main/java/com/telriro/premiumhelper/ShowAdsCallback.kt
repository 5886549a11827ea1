/*
 * Runs when ads become ready and preloads AppLovin ads only when the ad manager's provider is
 * APPLOVIN; for other providers it does nothing.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.ActionRunner

class ShowAdsCallback(private val helper: PremiumHelper) : ActionRunner.ActionListener {

    override fun onAdsReady() {
        if (helper.adManager.adProvider == Configuration.AdProvider.APPLOVIN) {
            helper.adManager.preloadAppLovin()
        }
    }
}
