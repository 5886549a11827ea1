/*
 * Suspending private extension that returns whatever fetchTotoConfig returns.
 */
package com.telriro.premiumhelper

private suspend fun PremiumHelper.totoConfigTaskCoroutine() = fetchTotoConfig()
