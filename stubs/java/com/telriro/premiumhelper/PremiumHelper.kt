// Stand-in for the premium helper SDK (ads, billing, rating; not served here): shows no ad, answers unpaid.
package com.telriro.premiumhelper

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.ActionRunner
import com.telriro.premiumhelper.util.TaskResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class PremiumHelper private constructor() {
    /** Nothing here starts the SDK with a context, so none is kept. */
    val appContext: Context? = null
    val configuration = Configuration()
    val adManager = AdManager()
    val configManager = ConfigManager()
    val totoFeature = TotoFeature()
    val totoManager = TotoManager()
    val preferences = Preferences()
    val prefs get() = preferences
    val startupTracker = StartupTracker()
    val happyMoment = HappyMoment()
    val logger = Logger()
    val cappingTimer = CappingTimer()
    val cappingCounter = CappingCounter()
    val initFlow = MutableStateFlow(false)
    private var purchased = false

    fun hasActivePurchase(): Boolean = purchased

    /** No billing here: every purchase ends unpaid. */
    fun launchPurchase(activity: Activity, onResult: (purchased: Boolean) -> Unit) = onResult(false)

    @VisibleForTesting
    fun setPurchasedForTest(value: Boolean) {
        purchased = value
    }

    fun canShowAds(): Boolean = !hasActivePurchase()

    /** No ad to show, so the runner's listeners are never told ads are ready. */
    fun showAds(runner: ActionRunner) = logger.debug("No ads to show")

    suspend fun initPremium() {
        initFlow.value = true
    }

    fun postInit() = logger.debug("Post init")

    suspend fun fetchPurchases(): Boolean = hasActivePurchase()

    suspend fun fetchRemoteConfig() = logger.debug("No remote config service")

    fun fetchTestyConfig() = logger.debug("No testy config service")

    suspend fun fetchTotoConfig() = totoFeature.getConfig()

    class AdManager {
        val adProvider: Configuration.AdProvider? = null
        suspend fun awaitInit() {}
        fun hasAds(): Boolean = false
        fun showRateAd(activity: Activity): Boolean = false
        fun preloadAppLovin() {}
    }

    class ConfigManager {
        suspend fun execute(block: suspend () -> Unit) = block()
        fun update() {}
    }

    class TotoFeature {
        fun getConfig(): TaskResult<Any?> = TaskResult.TaskFailure(IllegalStateException("No config service"))
    }

    class TotoManager {
        fun fetchConfig() = Timber.d("No config service")
    }

    class Preferences {
        fun putLong(key: String, value: Long) {}
    }

    class StartupTracker {
        private val ready = CompletableDeferred<Unit>()
        fun onConfigLoaded() {
            ready.complete(Unit)
        }
        suspend fun awaitReady() = ready.await()
    }

    /** Shows nothing and reports the moment done. */
    class HappyMoment {
        fun show(activity: AppCompatActivity, theme: Int, callback: () -> Unit) = callback()
    }

    class Logger {
        fun debug(message: String) = Timber.d(message)
    }

    class CappingTimer {
        fun resetTimer() {}
    }

    class CappingCounter {
        fun increment() {}
    }

    companion object {
        private val shared by lazy { PremiumHelper() }

        @JvmStatic
        fun getInstance(): PremiumHelper = shared
    }
}
