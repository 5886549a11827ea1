/*
 * Binds each WiFiScan in listWifi to an item row and passes taps to onItemClick. A row shows the
 * SSID, or the unknown string when the SSID is empty, plus the BSSID, level, security type and
 * label number, and a signal icon chosen from the level. Rows are read from listWifi by position,
 * so they follow whatever list the caller passed in.
 */
package com.fx.speedtest.ui.tool.nearbywifi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fx.speedtest.BaseAdapter
import com.fx.speedtest.data.model.WiFiScan
import app.ui.binding.WifiAnalysisItemBinding as ItemWifiAnalysisBinding
import com.fx.speedtest.utils.NetworkUtils
import speed.test.speedcheck.speedtest.R

class WifiScanAdapter(
    private val context: Context,
    private val listWifi: List<WiFiScan>,
    private val onItemClick: (WiFiScan) -> Unit
) : BaseAdapter<WiFiScan>(listWifi) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val wiFiScan = listWifi[position]
        val binding = holder.binding as ItemWifiAnalysisBinding
        binding.ssid.text = if (wiFiScan.ssid.isEmpty()) context.getText(R.string.unknown) else wiFiScan.ssid
        binding.ssid.isSelected = true
        binding.bssid.text = wiFiScan.bssid
        val level = wiFiScan.level
        // A level of -70 is shown as "-70dBm".
        binding.level.text = String.format("%sdBm", level)
        binding.connectType.text = wiFiScan.connectType
        binding.labelNumber.text = wiFiScan.labelNumber.toString()
        binding.root.setOnClickListener { onItemClick(wiFiScan) }

        // when takes the first range that matches, checked from the top. -62 and -60 match the
        // strong branch before the normal one, -70 gets normal, -80 gets weak, and -90 or lower
        // gets very weak.
        when (level) {
            in -63..Int.MAX_VALUE -> {
                binding.icon.setImageDrawable(NetworkUtils.getDrawable(context, R.drawable.ic_strong_signal))
            }

            in -73..-60 -> {
                binding.icon.setImageDrawable(NetworkUtils.getDrawable(context, R.drawable.ic_normal_signal))
            }

            in -83..-74 -> {
                binding.icon.setImageDrawable(NetworkUtils.getDrawable(context, R.drawable.ic_weak_signal))
            }

            else -> {
                binding.icon.setImageDrawable(NetworkUtils.getDrawable(context, R.drawable.ic_very_weak_signal))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemWifiAnalysisBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }
}
