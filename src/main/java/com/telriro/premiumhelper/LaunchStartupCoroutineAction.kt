/*
 * Invoking this lambda launches a GlobalScope coroutine that suspends in
 * startupTracker.awaitReady, and returns at once.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Lambda that launches coroutine on GlobalScope for startupTracker.awaitReady()
internal class LaunchStartupCoroutineAction(private val helper: PremiumHelper) : () -> Unit {
    override fun invoke() {
        // The returned Job is discarded, so nothing here can cancel or await it.
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch {
            helper.startupTracker.awaitReady()
        }
    }
}
