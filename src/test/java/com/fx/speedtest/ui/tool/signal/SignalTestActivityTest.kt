package com.fx.speedtest.ui.tool.signal

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.widget.TextView
import com.fx.speedtest.TestDevice
import com.fx.speedtest.utils.dialog.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import speed.test.speedcheck.speedtest.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignalTestActivityTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun start(): SignalTestActivity {
        TestDevice.connectWifi("HomeNet", rssi = -55)
        return Robolectric.buildActivity(SignalTestActivity::class.java).setup().get()
    }

    private fun clickStartAndAnswer(activity: SignalTestActivity, result: Int) {
        activity.binding!!.btnStart.performClick()
        val ask = shadowOf(activity).lastRequestedPermission
        assertEquals(ACCESS_FINE_LOCATION, ask.requestedPermissions.first())
        if (result == PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { result })
        looper.idle()
    }

    @Test
    fun gaugeFollowsTheSignalAndRecordsFillTheList() {
        val activity = start()
        val b = activity.binding!!
        clickStartAndAnswer(activity, PERMISSION_GRANTED)
        assertEquals(listOf("HomeNet", "Stop", "-55 dBm"), listOf(b.tvTitle, b.btnStart, b.tvValue).map { it.text.toString() })
        assertEquals(-55f, b.speedView.speed)
        b.btnRecord.performClick()
        TestDevice.connectWifi("HomeNet", rssi = -70)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(-70f, b.speedView.speed)
        assertEquals("-70 dBm", b.tvValue.text.toString())
        b.btnRecord.performClick(); looper.idle()
        val rows = (0..1).map { p ->
            b.rvLocation.findViewHolderForAdapterPosition(p)!!.itemView.let { v ->
                v.findViewById<TextView>(R.id.tvLocation)!!.text.toString() + " " + v.findViewById<TextView>(R.id.tvValue)!!.text
            }
        }
        assertEquals(listOf("Location 1 -55 dBm", "Location 2 -70 dBm"), rows)
    }

    @Test
    fun refusesRecordBeforeStartReadsWithoutLocationStopsOnStopAndExplainsHelp() {
        val activity = start()
        val b = activity.binding!!
        b.btnRecord.performClick()
        assertEquals("Start the test first", ShadowToast.getTextOfLatestToast())
        assertEquals(0, b.rvLocation.adapter!!.itemCount)

        clickStartAndAnswer(activity, PERMISSION_DENIED)
        assertEquals("-55 dBm", b.tvValue.text.toString())
        b.btnStart.performClick()
        TestDevice.connectWifi("HomeNet", rssi = -40)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("Start", "-55 dBm"), listOf(b.btnStart.text.toString(), b.tvValue.text.toString()))
        assertEquals(-55f, b.speedView.speed)

        b.imgHelp.performClick(); looper.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("Signal help") as ConfirmDialog
        assertEquals(activity.getString(R.string.signal_help_message),
            dialog.requireView().findViewById<TextView>(R.id.tvMessage)!!.text.toString())
    }
}
