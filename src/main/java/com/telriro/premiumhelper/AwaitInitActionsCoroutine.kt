package com.telriro.premiumhelper

// Coroutine action that awaits both the minimum splash timeout and the init actions
internal class AwaitInitActionsCoroutine(
    private val minSplashTimeout: kotlinx.coroutines.Deferred<Boolean>,
    private val initActions: kotlinx.coroutines.Deferred<Boolean>
) {
    suspend operator fun invoke(): List<Boolean> =
        kotlinx.coroutines.awaitAll(minSplashTimeout, initActions)
}
