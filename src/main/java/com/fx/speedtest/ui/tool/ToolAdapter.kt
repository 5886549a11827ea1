/*
 * Fills tool rows: each row shows a tool's title and icon resources and passes that Tool to the
 * click callback when tapped.
 */
package com.fx.speedtest.ui.tool

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ToolItemBinding
import com.fx.speedtest.BaseAdapter
import com.fx.speedtest.utils.NetworkUtils

/** One tool: its title and icon resources and the screen it opens. */
data class Tool(val title: Int, val icon: Int, val screen: Class<out Activity>)

class ToolAdapter(
    private val context: Context,
    tools: List<Tool>,
    private val onItemClick: (Tool) -> Unit
) : BaseAdapter<Tool>(tools) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ToolItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tool = items[position]
        val binding = holder.binding as ToolItemBinding
        binding.title.setText(tool.title)
        // The icon resource id is resolved through NetworkUtils with this adapter's context.
        binding.icon.setImageDrawable(NetworkUtils.getDrawable(context, tool.icon))
        // The listener is set on every bind, so a recycled row always reports the tool now at its
        // position.
        binding.root.setOnClickListener { onItemClick(tool) }
    }
}
