/*
 * Main speed-test screen. A tap on the connect button asks the view model for testing servers, and
 * the first server is handed to SpeedTester. Each progress update redraws the gauge and the
 * figures until the DONE phase saves a SpeedResult and opens ResultActivity. An empty server list,
 * an error message or a stream error all end in onTestFailed. The testing flag blocks a second
 * start while a test is underway, and showIdle resets it. The drawer offers history, tools, ad
 * removal and the speed-monitor switch.
 */
package com.fx.speedtest.ui.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MainActivityBinding
import com.fx.speedtest.BaseActivity
import com.fx.speedtest.data.model.Client
import com.fx.speedtest.data.model.MainSettingItem
import com.fx.speedtest.data.model.SpeedResult
import com.fx.speedtest.data.model.TestingServer
import com.fx.speedtest.ui.history.HistoryActivity
import com.fx.speedtest.ui.result.ResultActivity
import com.fx.speedtest.ui.tool.ToolActivity
import com.fx.speedtest.utils.BannerVisibilityHandler
import com.fx.speedtest.utils.NetworkUtils
import com.fx.speedtest.utils.PrefUtils
import com.telriro.premiumhelper.PremiumHelper
import ext.ToastUtils
import extensions.hide
import extensions.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import settings.MainSettingAdapter
import speed.test.speedcheck.speedtest.R
import java.util.Locale
import javax.inject.Inject

class MainActivity : BaseActivity<MainViewModel, MainActivityBinding>() {

    @Inject
    lateinit var mainViewModel: MainViewModel

    private val settingAdapter = MainSettingAdapter()
    private var client: Client? = null
    private var testing = false

    override fun getViewModelClass() = MainViewModel::class.java

    override fun inflateBinding(inflater: LayoutInflater) = MainActivityBinding.inflate(inflater)

    override fun setupScreen() {
        // This call has to happen in setupScreen, because BaseActivity runs setupScreen before
        // setupObservers. That way the observers use the injected instance and not one made by the
        // factory.
        initViewModel(mainViewModel)
        BannerVisibilityHandler().registerListener(this, binding?.drawerLayout, binding?.banner)
        binding?.apply {
            speedometer.setMinMaxSpeed(0f, GAUGE_MAX_MBPS)
            speedometer.setUnit(getString(R.string.mbps))
            navigationLayout.appName.setText(R.string.app_name)
            navigationLayout.otherOptionList.layoutManager = LinearLayoutManager(this@MainActivity)
            navigationLayout.otherOptionList.adapter = settingAdapter
        }
        settingAdapter.submitList(
            listOf(
                MainSettingItem.NormalSettingItem(getString(R.string.history), getDrawable(R.drawable.ic_history)),
                MainSettingItem.OnOffSettingItem(
                    getString(R.string.speed_monitor), getString(R.string.speed_monitor_desc),
                    getDrawable(R.drawable.ic_speed_monitor), PrefUtils.isSpeedMonitorEnable
                )
            )
        )
        showIdle()
    }

    override fun setupObservers() {
        // Only the first server is tested, and an empty list counts as a failed test.
        viewModel?.servers?.observe(this) { servers -> servers.firstOrNull()?.let { runTest(it) } ?: onTestFailed() }
        // Kept for onTestDone. If it never arrives, the result uses the IP and ISP stored in
        // PrefUtils and leaves latitude and longitude null.
        viewModel?.clientInfo?.observe(this) { client = it }
        // Any error resets the screen, and a null message is replaced by the generic testing error
        // text.
        viewModel?.errorMessage?.observe(this) { message ->
            onTestFailed()
            ToastUtils.show(this, message ?: getString(R.string.testing_error))
        }
    }

    override fun initListeners() {
        binding?.apply {
            connectProgress.root.setOnClickListener { startTest() }
            toolbar.setNavigationOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
            navigationLayout.speedtestLayout.setOnClickListener { drawerLayout.closeDrawer(GravityCompat.START) }
            navigationLayout.toolsLayout.setOnClickListener {
                startActivity(Intent(this@MainActivity, ToolActivity::class.java))
            }
            navigationLayout.removeAdsLayout.setOnClickListener {
                PremiumHelper.getInstance().launchPurchase(this@MainActivity) { purchased ->
                    if (!purchased) ToastUtils.show(this@MainActivity, getString(R.string.not_purchased))
                }
            }
        }
        settingAdapter.setItemClickListener { _, item, _ ->
            if (item is MainSettingItem.NormalSettingItem) {
                startActivity(Intent(this, HistoryActivity::class.java))
            }
        }
        // The preference is saved first, then the service is started or stopped to match the
        // switch.
        settingAdapter.setItemSwitchListener { _, _, _, isChecked ->
            PrefUtils.isSpeedMonitorEnable = isChecked
            if (isChecked) {
                // POST_NOTIFICATIONS exists from API 33 on. The service starts without waiting for
                // the answer, and request code 0 keeps this result away from BaseActivity's
                // location callback.
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
                }
                SpeedMonitorService.start(this)
            } else {
                SpeedMonitorService.stop(this)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent that reaches this running activity with EXTRA_TEST_AGAIN set to true
        // starts a new test. startTest still ignores the intent if a test is already underway.
        if (intent.getBooleanExtra(EXTRA_TEST_AGAIN, false)) startTest()
    }

    /** Without a connection the user is told so; otherwise the server list is asked for. */
    private fun startTest() {
        // Drops taps made while servers are loading or a test is running.
        if (testing) return
        if (!NetworkUtils.isNetworkConnected(this)) {
            // The dialog's callback does nothing, so the screen stays idle.
            NetworkUtils.showNoInternetDialog(this) {}
            return
        }
        // Set before the request goes out, so a second tap during loading returns at the guard
        // above.
        testing = true
        binding?.apply {
            connectProgress.text.setText(R.string.connecting)
            connectProgress.connectProgress.show()
        }
        viewModel?.loadTestingServers()
    }

    private fun runTest(server: TestingServer) {
        binding?.connectProgress?.text?.setText(R.string.testing)
        // The subscription is disposed in onDestroy. The test runs on the io scheduler, and its
        // updates are delivered on the main thread.
        addDisposable {
            SpeedTester().run(server.url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showProgress(it) }, { onTestFailed() })
        }
    }

    private fun showProgress(progress: SpeedTester.Progress) {
        binding?.apply {
            connectProgress.connectProgress.hide()
            pingResult.text = getString(R.string.value_ms, format(progress.ping))
            jitterResult.text = getString(R.string.value_ms, format(progress.jitter))
            lossResult.text = getString(R.string.value_percent, format(progress.loss))
            downloadSpeed.text = format(progress.download)
            uploadSpeed.text = format(progress.upload)
            // During DOWNLOAD and UPLOAD the gauge follows that phase's speed, and DONE finishes
            // the test. Any other phase updates only the text figures.
            when (progress.phase) {
                SpeedTester.Phase.DOWNLOAD -> speedometer.speedTo(progress.download.toFloat())
                SpeedTester.Phase.UPLOAD -> speedometer.speedTo(progress.upload.toFloat())
                SpeedTester.Phase.DONE -> onTestDone(progress)
                else -> Unit
            }
        }
    }

    private fun onTestDone(progress: SpeedTester.Progress) {
        val isWifi = NetworkUtils.isWifiConnected(this)
        // The test's id is its date in epoch ms, which is the results table key and is also passed
        // to ResultActivity. Every measurement is rounded to two decimals before saving.
        val result = SpeedResult(
            System.currentTimeMillis(), round(progress.download), round(progress.upload),
            round(progress.ping), round(progress.jitter), round(progress.loss), isWifi,
            client?.ip ?: PrefUtils.ipAddress, client?.isp ?: PrefUtils.isp, client?.lat, client?.lon,
            if (isWifi) NetworkUtils.getWifiSsid(this).replace("\"", "") else null
        )
        viewModel?.saveResult(result)
        PrefUtils.testingError = false
        showIdle()
        // ResultActivity gets the saved result's date under the key "Date".
        startActivity(Intent(this, ResultActivity::class.java).putExtra("Date", result.date))
    }

    private fun onTestFailed() {
        PrefUtils.testingError = true
        // Clears the testing flag and the gauge so a new test can start, while the error flag
        // stays set until a test succeeds.
        showIdle()
        NetworkUtils.showTestingErrorDialog(this)
    }

    private fun showIdle() {
        testing = false
        binding?.apply {
            connectProgress.text.setText(R.string.start)
            connectProgress.connectProgress.hide()
            speedometer.speedTo(0f)
        }
    }

    /**
     * Locale.US fixes a dot as the decimal separator whatever the device locale. For example,
     * 12.3456 is shown as "12.35".
     */
    private fun format(value: Double) = String.format(Locale.US, "%.2f", value)

    /**
     * Rounds to two decimals: 12.3456 becomes 1234.56, Math.round makes that 1235, and dividing by
     * 100.0 gives 12.35.
     */
    private fun round(value: Double) = Math.round(value * 100) / 100.0

    companion object {
        const val EXTRA_TEST_AGAIN = "TestAgain"
        private const val GAUGE_MAX_MBPS = 1000f
    }
}
