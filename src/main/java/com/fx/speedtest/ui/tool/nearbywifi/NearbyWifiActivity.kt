/*
 * Shows nearby Wi-Fi networks as a bar chart and a list. Each onStart asks for permission. Once it
 * is granted, the Wi-Fi and location services are fetched, and then either a scan starts or the
 * user is asked to turn on location. A scan registers scanReceiver, shows the loading overlay and
 * triggers the Wi-Fi scan. Each results broadcast rebuilds wifiList and calls showResult, which
 * fades the chart and list in. wifiList is shared with the adapter, and stopScan, run on onStop
 * and when leaving, unregisters the receiver and clears that list, the adapter and the chart.
 */
package com.fx.speedtest.ui.tool.nearbywifi

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fx.speedtest.BaseActivity
import com.fx.speedtest.data.model.WiFiScan
import app.ui.binding.NearbyWifiBinding
import com.fx.speedtest.utils.ActivityUtils
import com.fx.speedtest.utils.PermissionCallback
import com.fx.speedtest.utils.dialog.ConfirmDialog
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import extensions.handleWifiClick
import extensions.hide
import extensions.invisible
import extensions.show
import speed.test.speedcheck.speedtest.R
import javax.inject.Inject

class NearbyWifiActivity : BaseActivity<NearbyWifiViewModel, NearbyWifiBinding>() {

    private var locationManager: LocationManager? = null
    /**
     * Throws a NullPointerException if read before onGranted has stored the service, so startScan
     * and scanReceiver depend on that order.
     */
    private val requireLocationManager get() = locationManager!!

    private var wifiManager: WifiManager? = null
    private val requireWifiManager get() = wifiManager!!

    @Inject
    lateinit var nearbyWifiViewModel: NearbyWifiViewModel
    /**
     * Milliseconds for the loading overlay's fade-out; it stays 0 until prepareScan loads the
     * platform's short animation time.
     */
    private var animTime = 0

    /**
     * Filled by scanReceiver and handed to the adapter as its backing list, so both read the same
     * entries.
     */
    private val wifiList: MutableList<WiFiScan> = mutableListOf()
    /**
     * The next label given to a scan result; it ties each bar's x position to the number shown on
     * the matching list row.
     */
    private var nextLabelNumber = 1

    /**
     * Built on first use in setupRecycler; a row tap passes the network's SSID to handleWifiClick.
     */
    private val adapter: WifiScanAdapter by lazy {
        WifiScanAdapter(this, wifiList) { wifi ->
            handleWifiClick(this, wifi.ssid)
        }
    }

    override fun getViewModelClass() = NearbyWifiViewModel::class.java

    override fun inflateBinding(inflater: LayoutInflater) = NearbyWifiBinding.inflate(inflater)

    /**
     * Used by the toolbar back button and both dialogs; stopScan runs before finish so no results
     * arrive while the screen closes.
     */
    override fun onExitScreen() {
        ActivityUtils.onActivityExit(this)
        stopScan()
        finish()
    }

    override fun setupScreen() {
        initViewModel(nearbyWifiViewModel)
        setupRecycler()
    }

    override fun setupObservers() {

    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from the location settings screen checks
        // permission and location again.
        requestPermission(object : PermissionCallback {
            override fun onGranted() {
                // Each service is fetched only while its field is null and is then kept for later
                // calls.
                wifiManager ?: applicationContext.getSystemService(Context.WIFI_SERVICE).also {
                    wifiManager = it as WifiManager
                }

                locationManager ?: getSystemService(Context.LOCATION_SERVICE).also {
                    locationManager = it as LocationManager
                }

                // Without location turned on no scan starts; the dialog offers the settings screen
                // or leaving.
                if (LocationManagerCompat.isLocationEnabled(requireLocationManager)) {
                    startScan()
                } else {
                    showLocationDialog()
                }
            }

            override fun onDenied() {
                Toast.makeText(this@NearbyWifiActivity, getString(R.string.permission_needed_desc), Toast.LENGTH_SHORT).show()
                // The screen cannot scan without the permission, so it closes after the toast.
                finish()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, which starts a new scan each time the screen becomes visible again.
        stopScan()
    }

    /**
     * Plots one bar per network, with x as the row's label number and y as the signal level in
     * dBm. For example, a network at -70 dBm with label 2 becomes BarEntry(2, -70).
     */
    private fun showChart() {
        binding?.let { binding ->
            val yValues = ArrayList<BarEntry>()
            Log.d(tag, "size: ${wifiList.size}")
            for (i in wifiList.indices) {
                val power = wifiList[i].level
                yValues.add(BarEntry(wifiList[i].labelNumber.toFloat(), power.toFloat()))
            }

            val chart = binding.barChart
            chart.description.setTextColor(Color.WHITE)
            chart.setDrawValueAboveBar(true)

            val set1 = BarDataSet(yValues, chart.context.getString(R.string.nearby_wifi))
            set1.setColor(ContextCompat.getColor(this, R.color.gradient_start))

            set1.setDrawValues(true)
            chart.animateY(5000)

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            chart.animateY(5000)
            // setData replaces the previous data set on every result, and the notify calls below
            // make the chart recompute its range for the new entries.
            chart.setData(data)

            chart.data.dataSets.forEach {
                it.setDrawValues(true)
                binding.barChart.invalidate()
            }

            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        }
    }

    /**
     * Fades the chart and list from transparent to opaque over 2000 ms while the loading overlay
     * fades out over animTime.
     */
    private fun animateIn() {
        binding?.let { binding ->
            binding.barChart.apply {
                alpha = 0f
                show()
                animate()
                    .alpha(1f)
                    .setDuration(2_000)
                    .setListener(null)
            }

            binding.rvWifiResult.apply {
                alpha = 0f
                show()
                animate()
                    .alpha(1f)
                    .setDuration(2_000)
                    .setListener(null)
            }


            // If animTime is still 0 this fade ends at once; LoadingHideListener then hides the
            // overlay.
            binding.flLoading.animate()
                .alpha(0f)
                .setDuration(animTime.toLong())
                .setListener(LoadingHideListener(binding))
        }
    }

    private fun setupRecycler() {
        binding?.let { binding ->
            val recView = binding.rvWifiResult
            binding.toolbar.setNavigationOnClickListener { onExitScreen() }
            recView.adapter = adapter
            recView.layoutManager = LinearLayoutManager(this)
            recView.isNestedScrollingEnabled = false
        }
    }

    /**
     * Sets white axis text and a zero line on the left axis; showResult calls it before showChart
     * on each result.
     */
    private fun setupChart() {
        binding?.let { binding ->
            val chart = binding.barChart
            chart.description.isEnabled = true
            chart.setDrawValueAboveBar(true)
            chart.xAxis.setTextColor(Color.WHITE)
            val yLeft = chart.axisLeft
            yLeft.setTextColor(Color.WHITE)
            yLeft.setDrawZeroLine(true)
            chart.axisRight.setTextColor(Color.WHITE)
        }
    }

    /**
     * OK opens the system location settings, and Cancel leaves the screen.
     */
    private fun showLocationDialog() {
        ConfirmDialog.newInstance(
            getString(R.string.location),
            getString(R.string.location_required),
            getString(R.string.ok), {
                ActivityUtils.onOpenExternalScreen()

                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }, getString(R.string.cancel), {
                onExitScreen()
            }).show(supportFragmentManager, "dialog")
    }

    /**
     * Runs after each results broadcast; the chart and list fade in even when the list is empty.
     */
    private fun showResult() {
        animateIn()
        setupChart()
        // An empty result opens a dialog whose OK button leaves the screen, once while it is shown.
        if (wifiList.isNotEmpty()) {
            showChart()
            adapter.updateData(wifiList)
        } else if (supportFragmentManager.findFragmentByTag("No WiFi found") == null) {
            ConfirmDialog.newInstance(getString(R.string.no_wifi_found), getString(R.string.no_wifi_message), getString(R.string.ok), {
                onExitScreen()
            }).show(supportFragmentManager, "No WiFi found")
        }
        Log.d(tag, "showResult: ${wifiList.size}")
    }

    /**
     * Resets the overlay to fully opaque because animateIn faded it to 0 after the last result,
     * and hides the chart until new data arrives.
     */
    private fun prepareScan() {
        binding?.let { binding ->
            binding.barChart.invisible()
            binding.flLoading.alpha = 1f
            binding.flLoading.show()
        }

        animTime = resources.getInteger(android.R.integer.config_shortAnimTime)
    }

    /**
     * scanResults needs location permission, which onStart's callback has granted before startScan
     * registers this receiver.
     */
    @SuppressLint("MissingPermission")
    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Each broadcast rebuilds the list, so label numbers start again at 1.
            wifiList.clear()
            nextLabelNumber = 1
            for (wifiScan in requireWifiManager.scanResults) {
                // Security type: capabilities without brackets, up to the first '-' or ']'
                val connectType = wifiScan.capabilities
                    .replace("[", "")
                    .substringBefore('-')
                    .substringBefore(']')

                // For capabilities "[WPA2-PSK-CCMP][ESS]", connectType becomes "WPA2". For
                // "[ESS]" it is "ESS", and for "[WEP][ESS]" it is "WEP".
                val wiFiScan = WiFiScan(
                    wifiScan.SSID,
                    wifiScan.level,
                    wifiScan.BSSID,
                    connectType,
                    false,
                    labelNumber = nextLabelNumber
                )

                // Three results get labels 1, 2 and 3, in the order scanResults returns them.
                nextLabelNumber++
                wifiList.add(wiFiScan)
            }
            showResult()
        }
    }

    /**
     * WifiManager.startScan is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun startScan() {
        try {
            // The receiver is registered before the scan request so the results broadcast is not
            // missed; a failure to register is only logged.
            registerReceiver(scanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        prepareScan()

        // Start the scan
        requireWifiManager.startScan()
    }

    /**
     * Runs from both onStop and onExitScreen, so it can run twice. unregisterReceiver throws when
     * the receiver is not registered, and the catch absorbs that.
     */
    private fun stopScan() {
        try {
            unregisterReceiver(scanReceiver)
            wifiList.clear()
            adapter.clearData()
            binding?.barChart?.clear()
            // Numbering restarts so the next scan begins again at 1.
            nextLabelNumber = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A nested class rather than an inner one, so the listener holds only the binding and not the
     * activity itself.
     */
    private class LoadingHideListener(
        private val binding: NearbyWifiBinding
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            binding.flLoading.hide()
        }
    }
}
