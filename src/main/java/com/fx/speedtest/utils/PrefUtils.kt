package com.fx.speedtest.utils

import com.chibatching.kotpref.KotprefModel

/**
 * Exposes Kotpref-backed preference values. Each property read or write goes through the model's
 * SharedPreferences, falling back to the shown default when unset.
 */
object PrefUtils : KotprefModel() {
    private var isPremium by booleanPref(default = false)
    var ipAddress by stringPref(default = "")
    var isp by stringPref(default = "")
    private var testAgain by booleanPref(default = false)
    var testingError by booleanPref(default = false)
    var isSpeedMonitorEnable by booleanPref(default = false)
}
