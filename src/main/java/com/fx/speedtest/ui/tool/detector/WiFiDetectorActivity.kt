/*
 * Shows this device's Wi-Fi details and a growing list of other LAN devices. setupData runs
 * setupViews, which calls updateNetworkInfo. On Wi-Fi that reads wifiSsid, whose getter stores
 * ipAddress and starts scanDevices, so the IP text is correct only after the getter has run. Scan
 * results arrive on the main thread and are added without duplicates to devices, the same list the
 * adapter was built with. When the scan stream ends, the blinking label and progress bar stop and
 * another activity is started for a result.
 */
package com.fx.speedtest.ui.tool.detector

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.fx.speedtest.BaseActivity
import com.fx.speedtest.data.model.DeviceOnLan
import com.fx.speedtest.ui.tool.ToolViewModel
import com.fx.speedtest.utils.ActivityUtils
import com.fx.speedtest.utils.NetworkUtils
import com.fx.speedtest.utils.PrefUtils
import app.ui.binding.ActivityWifiDetectorBinding
import ext.ToastUtils
import ext.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import speed.test.speedcheck.speedtest.R

class WiFiDetectorActivity : BaseActivity<ToolViewModel, ActivityWifiDetectorBinding>() {

    @Inject
    lateinit var toolViewModel: ToolViewModel

    /**
     * Stays empty unless the Wi-Fi branch reads wifiSsid, so when offline no scan ever starts.
     */
    private var ipAddress: String = ""
    /**
     * Shared by reference with the adapter: scanDevices clears and refills this same list.
     */
    private var devices = mutableListOf<DeviceOnLan>()
    private val adapter by lazy {
        DeviceListAdapter(this, devices)
    }

    override fun getViewModelClass(): Class<ToolViewModel>? {
        return ToolViewModel::class.java
    }

    override fun setupData() {
        // Runs before setupViews, whose Wi-Fi path starts the scan through viewModel.
        initViewModel(toolViewModel)
        NetworkUtils.getDeviceName()
        setupViews()
    }

    // Reading the SSID also stores the local IP address and starts the LAN scan
    private val wifiSsid: String
        get() {
            val context: Context = applicationContext
            val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val wifiInfo: WifiInfo = wifiManager.connectionInfo

            // Each read of this getter restarts the scan, so the property is read only once, in
            // updateNetworkInfo.
            ipAddress = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
            scanDevices(ipAddress)
            // The SSID may be wrapped in double quotes, which updateNetworkInfo strips.
            val ssid = wifiInfo.ssid
            return ssid //SSID
        }

    private fun setupViews() {
        binding?.apply {
            progressbar.progress = 0
            ViewUtils.hide(clDeviceInfo)
            tvWifiName.text = "Detecting..."
            // On Wi-Fi this already starts the scan. Results come back later on the main thread,
            // after the adapter below is attached.
            updateNetworkInfo(NetworkUtils.isWifiConnected(this@WiFiDetectorActivity))
            // Fades the label in over 3000 ms and back out, repeating until doFinally in
            // scanDevices clears it.
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 3000 //You can manage the time of the blink with this parameter
            anim.startOffset = 30
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            imgLabel.startAnimation(anim)

            toolbar.navigationIcon = NetworkUtils.getDrawable(this@WiFiDetectorActivity, R.drawable.ic_back)
            toolbar.setNavigationOnClickListener { navigateBack() }

            rvDevice.layoutManager = LinearLayoutManager(this@WiFiDetectorActivity)
            rvDevice.adapter = adapter
            rvDevice.isNestedScrollingEnabled = false
        }
    }

    private fun scanDevices(ip: String) {
        // Drops earlier results so a new scan does not mix with an old one.
        devices.clear()
        addDisposable {
            // The scan runs on the io scheduler and results are delivered on the main thread, so
            // devices and the adapter are only touched there.
            viewModel?.scanLan(ip)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doFinally {
                    // doFinally also runs on error or disposal, so the progress bar is hidden and
                    // the activity launch happens in every case.
                    binding?.imgLabel?.clearAnimation()
                    binding?.let {
                        it.imgLabel.clearAnimation()
                        ViewUtils.hide(it.progressbar)
                    }
                    // 555 is the request code
                    ActivityUtils.startForResult(
                        this@WiFiDetectorActivity,
                        555
                    )
                }
                ?.subscribe({ lan ->
                    if (!devices.contains(lan)) {
                        // contains relies on DeviceOnLan equality, so a device reported twice is
                        // listed once.
                        devices.add(lan)
                    }
                    // Hands the adapter its own list again, once for each emitted device.
                    adapter.updateData(devices)
                }, { e -> e.printStackTrace() })!!
        }
    }

    private fun updateNetworkInfo(isWifi: Boolean) {
        binding?.apply {
            ViewUtils.show(clDeviceInfo)
            if (isWifi) {
                tvDeviceName.text =
                    String.format("%s (My device)", NetworkUtils.getDeviceName())
                // Reading wifiSsid here sets ipAddress, so it must come before the IP text below.
                tvWifiName.text = String.format(
                    "Wi-Fi: %s",
                    this@WiFiDetectorActivity.wifiSsid.replace("\"", "")
                )
                tvDeviceIp.text = String.format("IP Address: %s", ipAddress)
                tvIsp.text = String.format("ISP: %s", PrefUtils.isp)
            } else {
                // Offline, no scan starts and the fields fall back to Unknown.
                tvDeviceName.text =
                    String.format("%s (My device)", NetworkUtils.getDeviceName())
                tvWifiName.text = getString(R.string.no_internet)
                tvDeviceIp.text = "IP Address: Unknown"
                tvIsp.text = String.format("ISP: %s", "Unknown")
                ToastUtils.show(
                    this@WiFiDetectorActivity,
                    getString(R.string.no_internet_connection)
                )
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityWifiDetectorBinding {
        return ActivityWifiDetectorBinding.inflate(inflater)
    }

    /**
     * Navigation is wired in setupViews.
     */
    override fun initListeners() {}
}
