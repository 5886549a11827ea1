/*
 * Suspending private extension that only forwards to PremiumHelper.fetchRemoteConfig.
 */
package com.telriro.premiumhelper

private suspend fun PremiumHelper.remoteConfigTaskCoroutine(){
    fetchRemoteConfig()
}
