package com.telriro.premiumhelper

// Coroutine action that waits the minimum splash time
internal class MinSplashTimeoutCoroutine {
    internal suspend operator fun invoke() : Boolean {
        // Fixed 1500 ms, so the splash lasts at least 1.5 seconds.
        kotlinx.coroutines.delay(1500L)

        return true
    }
}
