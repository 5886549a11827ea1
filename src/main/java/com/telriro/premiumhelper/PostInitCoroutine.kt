/*
 * Non-suspending private extension that only forwards to PremiumHelper.postInit.
 */
package com.telriro.premiumhelper

private fun PremiumHelper.postInitCoroutine() {
    postInit()
}
