/*
 * A start button toggles a subscription to the view model's once-a-second RSSI stream. Each
 * reading moves the gauge, updates the label and is kept in level. The record button appends the
 * latest level to records as a numbered LocationRecord and hands that list to the adapter. reading
 * also serves as the running flag, so stopReading and onDestroy both end the stream and clear it.
 */
package com.fx.speedtest.ui.tool.signal

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ActivitySignalTestBinding
import com.fx.speedtest.BaseActivity
import com.fx.speedtest.ui.tool.ToolViewModel
import com.fx.speedtest.utils.NetworkUtils
import com.fx.speedtest.utils.PermissionCallback
import com.fx.speedtest.utils.dialog.MessageDialog
import ext.ToastUtils
import io.reactivex.disposables.Disposable
import speed.test.speedcheck.speedtest.R
import javax.inject.Inject

/** Follows the connected Wi-Fi's signal on a gauge and records readings by location. */
class SignalTestActivity : BaseActivity<ToolViewModel, ActivitySignalTestBinding>() {

    @Inject
    lateinit var toolViewModel: ToolViewModel

    /**
     * Non-null only while a signal stream is subscribed; the start button checks it to choose
     * between stop and start.
     */
    private var reading: Disposable? = null
    /**
     * Null until the first reading arrives, which makes record refuse with a toast.
     */
    private var level: Int? = null
    private val records = mutableListOf<LocationRecord>()
    /**
     * Shares the records list object that record appends to.
     */
    private val adapter by lazy { LocationAdapter(this, records) }

    override fun getViewModelClass() = ToolViewModel::class.java

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySignalTestBinding.inflate(inflater)

    override fun setupScreen() {
        initViewModel(toolViewModel)
        binding?.apply {
            toolbar.setNavigationOnClickListener { navigateBack() }
            // The gauge spans -100 to 0 dBm.
            speedView.setMinMaxSpeed(MIN_DBM, 0f)
            speedView.setUnit(getString(R.string.dbm))
            rvLocation.layoutManager = LinearLayoutManager(this@SignalTestActivity)
            rvLocation.adapter = adapter
        }
    }

    override fun initListeners() {
        binding?.apply {
            btnStart.setOnClickListener {
                // The SSID is hidden without location access; the signal is read either way.
                if (reading != null) stopReading() else requestPermission(object : PermissionCallback {
                    override fun onGranted() = startReading()
                    override fun onDenied() = startReading()
                })
            }
            btnRecord.setOnClickListener { record() }
            imgHelp.setOnClickListener {
                MessageDialog.newInstance(
                    getString(R.string.tool_signal_test), getString(R.string.signal_help_message),
                    getString(R.string.ok), {}
                ).show(supportFragmentManager, "Signal help")
            }
        }
    }

    private fun startReading() {
        binding?.apply {
            btnStart.setText(R.string.stop)
            tvTitle.text = NetworkUtils.getWifiSsid(this@SignalTestActivity).replace("\"", "")
        }
        // The subscription is kept apart from addDisposable, so only stopReading ends this stream.
        reading = viewModel!!.wifiSignal().subscribe { rssi ->
            level = rssi
            binding?.apply {
                speedView.speedTo(rssi.toFloat())
                tvValue.text = getString(R.string.value_dbm, rssi)
            }
        }
    }

    private fun stopReading() {
        reading?.dispose()
        reading = null
        binding?.btnStart?.setText(R.string.start)
    }

    private fun record() {
        val current = level
        if (current == null) {
            ToastUtils.show(this, getString(R.string.start_first))
            return
        }
        // Names count from the list size, so the third record is built with 3.
        records.add(LocationRecord(getString(R.string.location_name, records.size + 1), current))
        adapter.updateData(records)
    }

    override fun onDestroy() {
        // Ends the stream so that no further reading arrives after the screen is destroyed.
        stopReading()
        super.onDestroy()
    }

    private companion object {
        const val MIN_DBM = -100f
    }
}
