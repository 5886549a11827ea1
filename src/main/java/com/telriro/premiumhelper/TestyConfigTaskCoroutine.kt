/*
 * Non-suspending private extension that only forwards to PremiumHelper.fetchTestyConfig.
 */
package com.telriro.premiumhelper

private fun PremiumHelper.testyConfigTaskCoroutine(){
    fetchTestyConfig()
}
