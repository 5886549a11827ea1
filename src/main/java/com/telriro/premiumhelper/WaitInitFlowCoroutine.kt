package com.telriro.premiumhelper

import kotlinx.coroutines.flow.first

// Suspends until initFlow holds true, in waitForInitComplete
internal class WaitInitFlowCoroutine(private val helper: PremiumHelper) {
    suspend operator fun invoke() : Boolean {
        // Skips collecting when already true; otherwise suspends until the first true emission.
        if (!helper.initFlow.value) { helper.initFlow.first { it } }

        return true
    }
}
