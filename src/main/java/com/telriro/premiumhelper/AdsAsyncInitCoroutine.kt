/*
 * Waits for the ad manager to finish initializing, but only when the ADS_ASYNC_INIT configuration
 * flag is off; otherwise it returns at once.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.Configuration
import timber.log.Timber

private suspend fun PremiumHelper.adsAsyncInitCoroutine() {
    if (!configuration.get(Configuration.ADS_ASYNC_INIT)) {
        Timber.tag("STARTUP_LOGS")
            .d("AdManager async init disabled. Waiting for initialization to complete")
        adManager.awaitInit()
    }
}
