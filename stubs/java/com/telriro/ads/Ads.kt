// Stand-in for the ad SDK's callback and result types (not served here): plain holders.
package com.telriro.ads

open class AdCallback {
    open fun onLoaded() {}
    open fun onFailed(error: AdError) {}
    open fun onAdClosed() {}
}

class AdError(val code: Int, val message: String, val domain: String)

class AdResults {
    class AdResult(val code: Int, val message: String)
}
