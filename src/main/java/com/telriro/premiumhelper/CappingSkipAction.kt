package com.telriro.premiumhelper

import com.telriro.ads.AdCallback
import com.telriro.ads.AdError

// Lambda that reports a capping skip to the callback through onFailed(AdError...)
internal class CappingSkipAction(private val callback: AdCallback?) : () -> Unit {
    override fun invoke() {
        // A capping skip is reported as a failure with code -2, never as a load.
        callback?.onFailed(AdError(-2, "CAPPING_SKIP", "CAPPING"))
    }
}
