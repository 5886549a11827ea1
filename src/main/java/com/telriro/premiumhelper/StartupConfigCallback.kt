/*
 * For any result, marks startup tracking complete, asks totoManager to fetch config, and saves the
 * current time under toto_get_config_timestamp.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

class StartupConfigCallback(private val helper: PremiumHelper) : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        StartupPerformanceTracker.getInstance().complete()
        helper.totoManager.fetchConfig()
        helper.preferences.putLong("toto_get_config_timestamp", System.currentTimeMillis())
    }
}
