/*
 * Fills RecyclerView rows for LAN devices from the item binding, showing each device's host name
 * and, only when it differs from the host name, its IP address on a second line.
 */
package com.fx.speedtest.ui.tool.detector

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fx.speedtest.BaseAdapter
import com.fx.speedtest.data.model.DeviceOnLan
import app.ui.binding.ItemDeviceOnLanBinding
import ext.ViewUtils

class DeviceListAdapter(private val context: Context, private var listItem: List<DeviceOnLan>) :
    BaseAdapter<DeviceOnLan>(listItem) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<DeviceOnLan>.BaseViewHolder {
        val itemBinding =
            ItemDeviceOnLanBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BaseAdapter<DeviceOnLan>.BaseViewHolder, position: Int) {
        val deviceOnLan = listItem[position]
        // The cast holds because onCreateViewHolder always wraps an ItemDeviceOnLanBinding.
        val binding = holder.binding as ItemDeviceOnLanBinding

        // If the lookup gave back the bare IP as the host name, the IP line is hidden so the
        // address is not printed twice. Otherwise the IP line is shown again, because a recycled
        // row may have had it hidden.
        if (deviceOnLan.canonicalHostName == deviceOnLan.ipAddress) {
            binding.tvCanonicalHostName.text = deviceOnLan.canonicalHostName
            ViewUtils.hide(binding.tvDeviceIp)
        } else {
            ViewUtils.show(binding.tvDeviceIp)
            binding.tvCanonicalHostName.text = deviceOnLan.canonicalHostName
            binding.tvDeviceIp.text = deviceOnLan.ipAddress
        }

    }
}
