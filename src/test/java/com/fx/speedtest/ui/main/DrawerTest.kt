/*
 * Tests MainActivity's navigation drawer in Robolectric on a Wi-Fi test device. The toolbar button
 * opens the drawer, and its entries either close it or start other screens. The switch in the
 * second list row starts and stops SpeedMonitorService and its notification. Remove-ads leaves the
 * app unpaid, and the banner is hidden while the drawer is open. Each test gets a new activity
 * from open.
 */
package com.fx.speedtest.ui.main

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.fx.speedtest.TestDevice
import com.fx.speedtest.ui.history.HistoryActivity
import com.fx.speedtest.ui.tool.ToolActivity
import com.fx.speedtest.utils.PrefUtils
import com.telriro.premiumhelper.PremiumHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.MainSettingAdapter
import settings.SettingViewHolder
import speed.test.speedcheck.speedtest.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private lateinit var activity: MainActivity
    /**
     * b and drawerOpen are getters, so each read sees the current activity's binding and drawer
     * state.
     */
    private val b get() = activity.binding!!
    private val drawerOpen get() = b.drawerLayout.isDrawerOpen(GravityCompat.START)

    @Before
    fun open() {
        TestDevice.connectWifi()
        PrefUtils.isSpeedMonitorEnable = false // the preferences object outlives each test's app
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted work so the drawer list's view holders exist before row() looks them up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped as drawing would. */
    private fun settle() = repeat(50) {
        // Fifty steps of 20 ms advance one second of clock in all, and computeScroll moves the
        // drawer one step each time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        b.drawerLayout.computeScroll()
    }

    /**
     * Takes and removes the next started activity, so each call sees a newer start; it is null
     * when none was recorded.
     */
    private fun nextScreen() = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Row 0 is the history entry and row 1 the speed monitor switch. The !! fails if no holder is
     * bound at that position.
     */
    private fun row(position: Int) = b.navigationLayout.otherOptionList.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun drawerEntriesDoWhatTheyShow() {
        assertEquals(activity.getString(R.string.app_name), b.navigationLayout.appName.text)
        (0 until b.toolbar.childCount).map { b.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settle()
        assertTrue(drawerOpen)
        // If this entry started a screen, the ToolActivity check below would read that start
        // instead, so it must only close the drawer.
        b.navigationLayout.speedtestLayout.performClick()
        settle()
        assertFalse(drawerOpen)
        b.navigationLayout.toolsLayout.performClick()
        assertEquals(ToolActivity::class.java.name, nextScreen())
        assertEquals(activity.getString(R.string.history), row(0).findViewById<TextView>(R.id.tvCategory)!!.text)
        // Row 0 must be labelled History before its click is expected to open HistoryActivity.
        row(0).performClick()
        assertEquals(HistoryActivity::class.java.name, nextScreen())
    }

    @Test
    fun speedMonitorSwitchRunsTheMonitorAndItsNotification() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val switch = row(1).findViewById<CompoundButton>(R.id.switchOption)!!
        // One click turns the preference on and records a start request for SpeedMonitorService.
        // Robolectric does not run that service, so it is built and started by hand below.
        switch.performClick()
        assertTrue(PrefUtils.isSpeedMonitorEnable)
        val started = app.nextStartedService
        assertEquals(SpeedMonitorService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(SpeedMonitorService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Main-looper time is advanced before the notification is read.
        settle()
        val shown = notifications.getNotification(SpeedMonitorService.NOTIFICATION_ID)
        // FLAG_ONGOING_EVENT marks the notification as ongoing while the monitor runs.
        assertTrue(shown.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        switch.performClick()
        assertFalse(PrefUtils.isSpeedMonitorEnable)
        // Turning the switch off records a stop request for the same service. Destroying the
        // service must then remove its notification, leaving none.
        assertEquals(SpeedMonitorService::class.java.name, app.nextStoppedService.component!!.className)
        service.destroy()
        assertEquals(0, notifications.size())
    }

    @Test
    fun rebindingTheSwitchRowReportsNoToggle() {
        // Turns the switch on, then binds the same row again directly. If binding set off the
        // switch's listener, the preference would flip back to false.
        row(1).findViewById<CompoundButton>(R.id.switchOption)!!.performClick()
        val list = b.navigationLayout.otherOptionList
        (list.adapter as MainSettingAdapter).onBindViewHolder(list.findViewHolderForAdapterPosition(1) as SettingViewHolder, 1)
        assertTrue(PrefUtils.isSpeedMonitorEnable)
    }

    @Test
    fun removeAdsLeavesTheAppUnpaidAndSaysSo() {
        b.navigationLayout.removeAdsLayout.performClick()
        // Remove-ads must end without an active purchase: a not-purchased toast appears and the
        // banner stays visible.
        assertFalse(PremiumHelper.getInstance().hasActivePurchase())
        assertEquals(activity.getString(R.string.not_purchased), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, b.banner.visibility)
    }

    @Test
    fun bannerIsGoneWhileTheDrawerIsOpen() {
        // The drawer opens without animation, and settle runs posted work and the drawer's scroll
        // before the banner is read.
        b.drawerLayout.openDrawer(GravityCompat.START, false)
        settle()
        assertEquals(View.GONE, b.banner.visibility)
        b.drawerLayout.closeDrawer(GravityCompat.START, false)
        settle()
        assertEquals(View.VISIBLE, b.banner.visibility)
    }
}
