/*
 * Tests NearbyWifiActivity in Robolectric on a screen 900dp high. Location permission and location
 * state are set through shadows. Scans are delivered by setting results on the Wi-Fi manager and
 * broadcasting SCAN_RESULTS_AVAILABLE_ACTION. The tests check the rows and bar chart filled from a
 * scan, the loading view on return, the no-Wi-Fi dialog, and the denied-permission and
 * location-off paths. hasReceiverForIntent shows whether the screen is listening for scans.
 */
package com.fx.speedtest.ui.tool

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.ui.binding.ConfirmDialogBinding
import app.ui.binding.WifiAnalysisItemBinding
import com.fx.speedtest.ui.tool.nearbywifi.NearbyWifiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowScanResult.newInstance as scan
import org.robolectric.shadows.ShadowToast
import speed.test.speedcheck.speedtest.R
import java.time.Duration

/**
 * The tall screen lets the RecyclerView lay out all four rows, which the row checks read as
 * children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class NearbyWifiTest {
    /**
     * The same application receives the broadcasts and holds the shadows that are set.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val scanAction = Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

    private fun open(granted: Boolean = true, locationOn: Boolean = true) = screen(granted, locationOn).get()

    /**
     * granted grants only fine location. Location on or off is set on every call, before the
     * screen is built.
     */
    private fun screen(granted: Boolean = true, locationOn: Boolean = true): ActivityController<NearbyWifiActivity> {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(locationOn)
        // setup runs the activity through resume, so any receiver or dialog exists when this
        // returns.
        return Robolectric.buildActivity(NearbyWifiActivity::class.java).setup()
    }

    private fun deliver(vararg results: android.net.wifi.ScanResult) {
        // Results are set before the broadcast so they are in place when it is received.
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(results.toList())
        app.sendBroadcast(scanAction)
        // Advances six seconds of main-looper time so timed work after the broadcast has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    private fun NearbyWifiActivity.clickOk(tag: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // The tagged dialog must exist. Its confirm button is clicked, then the looper is idled so
        // the button's action runs.
        ConfirmDialogBinding.bind(supportFragmentManager.findFragmentByTag(tag)!!.requireView()).btnApply.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scanResultsFillListAndChart() {
        val activity = open()
        // With permission granted and location on, the receiver is registered as the screen opens.
        assertTrue(shadowOf(app).hasReceiverForIntent(scanAction))
        // Levels -50, -70, -80 and -90 dBm map to the strong, normal, weak and very weak icons.
        // The empty SSID is shown as the unknown string. The capability strings give the types
        // WPA2, WPA2, ESS and WEP.
        val results = arrayOf(
            scan("Home", "aa:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
            scan("", "aa:02", "[WPA2-PSK-CCMP][ESS]", -70, 2437),
            scan("Cafe", "aa:03", "[ESS]", -80, 5180),
            scan("Far", "aa:04", "[WEP][ESS]", -90, 5200)
        )
        // A second broadcast rebuilds the list, numbered from 1 again.
        deliver(*results)
        deliver(*results)
        val b = activity.binding!!
        assertEquals(View.GONE, b.flLoading.visibility)
        val names = listOf("Home", activity.getString(R.string.unknown), "Cafe", "Far")
        val icons = listOf(R.drawable.ic_strong_signal, R.drawable.ic_normal_signal, R.drawable.ic_weak_signal, R.drawable.ic_very_weak_signal)
        val levels = listOf(-50, -70, -80, -90)
        assertEquals(4, b.rvWifiResult.childCount)
        for (i in 0..3) {
            val row = WifiAnalysisItemBinding.bind(b.rvWifiResult.getChildAt(i))
            assertEquals(names[i], row.ssid.text.toString())
            assertEquals("aa:0${i + 1}", row.bssid.text)
            assertEquals("${levels[i]}dBm", row.level.text)
            assertEquals(listOf("WPA2", "WPA2", "ESS", "WEP")[i], row.connectType.text)
            assertEquals("${i + 1}", row.labelNumber.text)
            assertEquals(icons[i], shadowOf(row.icon.drawable).createdFromResId)
        }
        // There is one data set, with x as the row number from 1 and y as the level; the first bar
        // is (1, -50).
        val bars = b.barChart.data.dataSets.single().entries.map { it.x to it.y }
        assertEquals(levels.mapIndexed { i, l -> i + 1f to l.toFloat() }, bars)

        // Tapping a row opens the system Wi-Fi settings.
        b.rvWifiResult.getChildAt(0).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Back from the toolbar finishes the screen, removes the receiver and empties both the
        // list and the chart.
        b.toolbar.clickBack()
        assertTrue(activity.isFinishing)
        assertFalse(shadowOf(app).hasReceiverForIntent(scanAction))
        assertEquals(0, b.rvWifiResult.adapter!!.itemCount)
        assertNull(b.barChart.data)
    }

    @Test
    fun returningAfterAScanShowsTheLoadingAgain() {
        val screen = screen()
        deliver(scan("Home", "aa:01", "[ESS]", -50, 2412))
        // After a scan, going through stop and restart must show the loading view again; alpha 1
        // shows it is not left faded.
        screen.pause().stop().restart().start().resume()
        val loading = screen.get().binding!!.flLoading
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(1f, loading.alpha)
    }

    @Test
    fun emptyResultShowsNoWifiDialogWhoseOkLeaves() {
        val activity = open()
        // An empty scan shows the No WiFi found dialog, and its OK finishes the screen.
        deliver()
        activity.clickOk("No WiFi found")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deniedClosesAndLocationOffOffersSettings() {
        val denied = open(granted = false)
        val request = shadowOf(denied).lastRequestedPermission
        // Fine and coarse are asked together; coarse alone does not open the screen.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // Fine is denied and coarse granted, and that must still give the toast and finish.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        assertEquals(denied.getString(R.string.permission_needed_desc), ShadowToast.getTextOfLatestToast())
        assertTrue(denied.isFinishing)

        // Permission is granted but location is off, so no receiver is registered and the dialog's
        // OK opens the location settings.
        val locationOff = open(locationOn = false)
        assertFalse(shadowOf(app).hasReceiverForIntent(scanAction))
        locationOff.clickOk("dialog")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(locationOff).nextStartedActivity.action)
    }
}
