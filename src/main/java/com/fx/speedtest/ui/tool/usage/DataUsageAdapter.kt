/*
 * Renders a list of DataUsage records as table rows in a RecyclerView, using BaseAdapter's items
 * and view holder. Row 0 is a header filled with fixed column labels. Every other row converts its
 * received, sent and total byte counts into a GB or MB string, and turns its dateTime into a
 * day/month/year label.
 */
package com.fx.speedtest.ui.tool.usage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fx.speedtest.BaseAdapter
import com.fx.speedtest.data.model.DataUsage
import app.ui.binding.ItemDataUsageBinding
import formatting.DataFormatter
import speed.test.speedcheck.speedtest.R
import java.text.SimpleDateFormat
import java.util.Date

class DataUsageAdapter(private val context: Context) : BaseAdapter<DataUsage>(emptyList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        val binding = ItemDataUsageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Guards the items[position] lookup below when the list is empty.
        if (items.isEmpty()) return
        val dataUsage = items[position]

        with(holder.binding as ItemDataUsageBinding) {
            // Both branches set the background and all four texts, so a recycled view never keeps
            // the other row kind's color or labels.
            if (position == 0) {
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.top_layer))
                tvDays.text = context.getString(R.string.thirty_days)
                tvRec.text = context.getString(R.string.receive)
                tvTrans.text = context.getString(R.string.send)
                tvTotal.text = context.getString(R.string.total)
            } else {
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))

                // Decimal units apply: values strictly above 1e9 bytes show as GB, otherwise as
                // MB. For example, 2,500,000,000 gives 2.5 GB, 800,000,000 gives 800 MB, and
                // exactly 1,000,000,000 gives 1000 MB.
                val totalRec = dataUsage.rec / 1E9
                if (totalRec > 1)
                    tvRec.text = String.format("%sGB", DataFormatter.formatTwoDecimals(totalRec))
                else {
                    val mB = dataUsage.rec / 1E6
                    tvRec.text = String.format("%sMB", DataFormatter.formatTwoDecimals(mB))
                }

                val trans = dataUsage.trans / 1E9
                if (trans > 1)
                    tvTrans.text = String.format("%sGB", DataFormatter.formatTwoDecimals(trans))
                else {
                    val mB = dataUsage.trans / 1E6
                    tvTrans.text =
                        String.format("%sMB", DataFormatter.formatTwoDecimals(mB))
                }

                val total = dataUsage.total / 1E9
                if (total > 1)
                    tvTotal.text =
                        String.format("%sGB", DataFormatter.formatTwoDecimals(total))
                else {
                    val mB = dataUsage.total / 1E6
                    tvTotal.text = String.format("%sMB", DataFormatter.formatTwoDecimals(mB))
                }

                // dateTime is read as epoch milliseconds and formatted in the device's default
                // time zone and locale.
                val nameDate = SimpleDateFormat("dd/MM/yy").format(Date(dataUsage.dateTime))
                tvDays.text = nameDate
            }
        }
    }
}
