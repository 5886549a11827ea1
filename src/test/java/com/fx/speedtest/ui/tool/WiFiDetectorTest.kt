package com.fx.speedtest.ui.tool

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Looper
import android.view.View
import com.fx.speedtest.TestDevice
import com.fx.speedtest.ui.tool.detector.DeviceListAdapter
import com.fx.speedtest.ui.tool.detector.WiFiDetectorActivity
import com.fx.speedtest.utils.NetworkUtils
import com.fx.speedtest.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import speed.test.speedcheck.speedtest.R

@RunWith(RobolectricTestRunner::class)
class WiFiDetectorTest {

    @Test
    fun scanOfLoopbackListsThisDeviceOnce() {
        TestDevice.connectWifi("HomeNet")
        PrefUtils.isp = "Test ISP"
        val activity = Robolectric.buildActivity(WiFiDetectorActivity::class.java).setup().get()
        val b = activity.binding!!
        assertEquals("Wi-Fi: HomeNet", b.tvWifiName.text)
        assertEquals("IP Address: 127.0.0.1", b.tvDeviceIp.text)
        assertEquals("ISP: Test ISP", b.tvIsp.text)
        assertTrue(b.tvDeviceName.text.endsWith(" (My device)"))
        val deadline = System.currentTimeMillis() + 40_000
        while (b.progressbar.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(View.GONE, b.progressbar.visibility)
        val ips = (b.rvDevice.adapter as DeviceListAdapter).items.map { it.ipAddress }
        assertEquals(1, ips.count { it == "127.0.0.1" })
        assertTrue(ips.all { it.startsWith("127.0.0.") })
        b.toolbar.clickBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutWifiShowsNoInternet() {
        TestDevice.connectWifi() // loopback address even if a scan started
        TestDevice.disconnect()
        val activity = Robolectric.buildActivity(WiFiDetectorActivity::class.java).setup().get()
        val b = activity.binding!!
        assertEquals(activity.getString(R.string.no_internet), b.tvWifiName.text)
        assertEquals("IP Address: Unknown", b.tvDeviceIp.text)
        assertEquals("ISP: Unknown", b.tvIsp.text)
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mobileDataBelowApi29IsNotWifi() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(mobile)
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            assertFalse(NetworkUtils.isWifiConnected(activity))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
