/*
 * Shows recorded signal readings as list rows, each with its location name and its level in dBm.
 */
package com.fx.speedtest.ui.tool.signal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LocationItemBinding
import com.fx.speedtest.BaseAdapter
import speed.test.speedcheck.speedtest.R

/** One recorded reading: where it was taken and the signal there, in dBm. */
data class LocationRecord(val name: String, val level: Int)

class LocationAdapter(private val context: Context, records: List<LocationRecord>) :
    BaseAdapter<LocationRecord>(records) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LocationItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Reads from the adapter's current items, which SignalTestActivity refreshes through
        // updateData after each record.
        val record = items[position]
        val binding = holder.binding as LocationItemBinding
        binding.location.text = record.name
        // The level goes in as an Int format argument, so a reading of -67 fills value_dbm with
        // -67.
        binding.value.text = context.getString(R.string.value_dbm, record.level)
    }
}
