/*
 * Binds each stored speed result to a row showing a connection-type icon, download and upload
 * values, and a formatted timestamp, and reports taps by that timestamp. Rows are read from the
 * list passed to the constructor.
 */
package com.fx.speedtest.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemHistoryResultBinding
import com.fx.speedtest.BaseAdapter
import com.fx.speedtest.data.model.SpeedResult
import com.fx.speedtest.utils.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Date
import speed.test.speedcheck.speedtest.R

class HistoryAdapter(
    private val context: Context,
    private var history: List<SpeedResult>,
    private val onItemClick: (Long) -> Unit
) : BaseAdapter<SpeedResult>(history) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val speedResult = history[position]
        val binding = holder.binding as ItemHistoryResultBinding
        // True selects the Wi-Fi icon, and any other value falls through to the LTE icon.
        when (speedResult.isWifi) {
            true -> binding.imgType.setImageDrawable(
                NetworkUtils.getDrawable(
                    context,
                    R.drawable.ic_wifi_type
                )
            )

            else -> binding.imgType.setImageDrawable(
                NetworkUtils.getDrawable(
                    context,
                    R.drawable.lte
                )
            )
        }
        binding.tvDownload.text = speedResult.download.toString()
        binding.tvUpload.text = speedResult.upload.toString()
        // Date and time sit on two lines with a 12-hour clock, using the device's default time
        // zone and locale; 14:07 renders as 02:07 PM.
        binding.tvDate.text = SimpleDateFormat("dd/MM/yy\nhh:mm a").format(Date(speedResult.date))

        binding.root.setOnClickListener {
            onItemClick(speedResult.date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = ItemHistoryResultBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(view)
    }
}
