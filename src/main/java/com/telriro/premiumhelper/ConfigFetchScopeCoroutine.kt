/*
 * Fetches the config from totoFeature inside configManager.execute and passes the result, with a
 * follow-up block, to ConfigResultUtils.onSuccess.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.ConfigResultUtils

// Coroutine action that fetches the Toto config through configManager.execute and handles success
internal class ConfigFetchScopeCoroutine(private val helper: PremiumHelper) {
    suspend operator fun invoke() {
        helper.configManager.execute {
            val getConfigResult = helper.totoFeature.getConfig()
            ConfigResultUtils.onSuccess(getConfigResult) {
                helper.configManager.update()
                // Stores the current wall-clock time in milliseconds, after configManager.update
                // and before startupTracker.onConfigLoaded.
                helper.prefs.putLong("toto_get_config_timestamp", System.currentTimeMillis())
                helper.startupTracker.onConfigLoaded()

            }
        }
    }
}
