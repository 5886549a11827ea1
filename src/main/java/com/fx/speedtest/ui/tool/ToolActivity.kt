/*
 * Lists the available tools and opens whichever one is tapped. setupScreen registers the injected
 * view model and sets a vertical layout manager. It then gives ToolAdapter the fixed TOOLS list,
 * together with a handler that starts the tapped tool's screen class.
 */
package com.fx.speedtest.ui.tool

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ToolActivityBinding
import com.fx.speedtest.BaseActivity
import com.fx.speedtest.ui.tool.detector.WiFiDetectorActivity
import com.fx.speedtest.ui.tool.nearbywifi.NearbyWifiActivity
import com.fx.speedtest.ui.tool.signal.SignalTestActivity
import com.fx.speedtest.ui.tool.usage.DataUsageActivity
import speed.test.speedcheck.speedtest.R
import javax.inject.Inject

class ToolActivity : BaseActivity<ToolViewModel, ToolActivityBinding>() {

    @Inject
    lateinit var toolViewModel: ToolViewModel

    override fun getViewModelClass() = ToolViewModel::class.java

    override fun inflateBinding(inflater: LayoutInflater) = ToolActivityBinding.inflate(inflater)

    override fun setupScreen() {
        initViewModel(toolViewModel)
        binding?.apply {
            toolbar.setNavigationOnClickListener { navigateBack() }
            categoryList.layoutManager = LinearLayoutManager(this@ToolActivity)
            // The handler receives the Tool bound to the tapped row and starts its activity with
            // no extras.
            categoryList.adapter = ToolAdapter(this@ToolActivity, TOOLS) { tool ->
                startActivity(Intent(this@ToolActivity, tool.screen))
            }
        }
    }

    private companion object {
        /**
         * The order here is the order on screen; each entry's screen class is started directly by
         * the click handler.
         */
        val TOOLS = listOf(
            Tool(R.string.tool_wifi_detector, R.drawable.ic_tool_detector, WiFiDetectorActivity::class.java),
            Tool(R.string.nearby_wifi, R.drawable.ic_tool_nearby, NearbyWifiActivity::class.java),
            Tool(R.string.tool_data_usage, R.drawable.ic_tool_usage, DataUsageActivity::class.java),
            Tool(R.string.tool_signal_test, R.drawable.ic_tool_signal, SignalTestActivity::class.java)
        )
    }
}
