/*
 * Public suspending extension that only forwards to PremiumHelper.fetchPurchases.
 */
package com.telriro.premiumhelper

suspend fun PremiumHelper.purchasesTaskCoroutine(){
    fetchPurchases()
}
