/*
 * Suspending private extension that only forwards to PremiumHelper.initPremium.
 */
package com.telriro.premiumhelper

private suspend fun PremiumHelper.initPremiumCoroutine() {
    initPremium()
}
