// Stand-in for the premium helper's configuration (not served here): each key answers its default.
package com.telriro.premiumhelper.configuration

class Configuration {
    class ConfigParam<T>(val default: T)

    enum class CappingScope { GLOBAL }

    enum class AdProvider { APPLOVIN }

    fun <T> get(param: ConfigParam<T>): T = param.default

    companion object {
        val ADS_ASYNC_INIT = ConfigParam(true)
        val INTERSTITIAL_CAPPING_SCOPE = ConfigParam(CappingScope.GLOBAL)
    }
}
