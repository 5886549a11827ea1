package com.fx.speedtest.ui.tool

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ToolItemBinding
import com.fx.speedtest.ui.tool.detector.WiFiDetectorActivity
import com.fx.speedtest.ui.tool.nearbywifi.NearbyWifiActivity
import com.fx.speedtest.ui.tool.signal.SignalTestActivity
import com.fx.speedtest.ui.tool.usage.DataUsageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import speed.test.speedcheck.speedtest.R

internal fun Toolbar.clickBack() = (0 until childCount).map { getChildAt(it) }.first { it is ImageButton }.performClick()

@RunWith(RobolectricTestRunner::class)
class ToolListTest {

    @Test
    fun eachToolOpensItsScreenAndBackLeaves() {
        val activity = Robolectric.buildActivity(ToolActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding!!.categoryList
        val tools = listOf(
            R.string.tool_wifi_detector to WiFiDetectorActivity::class.java,
            R.string.nearby_wifi to NearbyWifiActivity::class.java,
            R.string.tool_data_usage to DataUsageActivity::class.java,
            R.string.tool_signal_test to SignalTestActivity::class.java
        )
        assertEquals(4, list.childCount)
        tools.forEachIndexed { i, (title, screen) ->
            val row = list.getChildAt(i)
            assertEquals(activity.getString(title), ToolItemBinding.bind(row).title.text)
            row.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.binding!!.toolbar.clickBack()
        assertTrue(activity.isFinishing)
    }
}
