/*
 * When ads are both allowed and present, gives showAds an ActionRunner that has ShowAdsCallback
 * registered.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.ActionRunner

private fun PremiumHelper.showAdsCoroutine() {
    if (canShowAds() && this.adManager.hasAds()) {
        val runner = ActionRunner(this.appContext)
        runner.addListener(ShowAdsCallback(this))
        showAds(runner)
    }
}
