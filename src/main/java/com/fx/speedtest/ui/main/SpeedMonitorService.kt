/*
 * Keeps a foreground service running whose ongoing notification shows how many bytes the device
 * received and sent during the last interval. onStartCommand creates the channel on API 26 and up,
 * records the current TrafficStats totals and goes foreground, then schedules tick. Each tick
 * notifies the difference from lastRx and lastTx, stores the new totals and reposts itself after
 * INTERVAL_MS. The companion's start and stop launch and end the service, and onDestroy cancels
 * the pending tick.
 */
package com.fx.speedtest.ui.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import speed.test.speedcheck.speedtest.R

/** An ongoing notification with the device's download and upload rate, updated once a second. */
class SpeedMonitorService : Service() {

    /**
     * Bound to the main looper, so every tick runs on the same thread as onStartCommand and
     * onDestroy, and lastRx and lastTx need no locking.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var lastRx = 0L
    private var lastTx = 0L

    private val tick = object : Runnable {
        override fun run() {
            val rx = TrafficStats.getTotalRxBytes()
            val tx = TrafficStats.getTotalTxBytes()
            // Shows one interval's traffic, not an average: totals moving from 5,000,000 to
            // 5,250,000 bytes show 250,000 bytes down. Reusing NOTIFICATION_ID replaces the
            // foreground notification instead of adding a second one.
            notificationManager().notify(NOTIFICATION_ID, notification(rx - lastRx, tx - lastTx))
            lastRx = rx
            lastTx = tx
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager().createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.speed_monitor), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Fresh baselines keep the first tick from showing all traffic counted before the service
        // started.
        lastRx = TrafficStats.getTotalRxBytes()
        lastTx = TrafficStats.getTotalTxBytes()
        startForeground(NOTIFICATION_ID, notification(0, 0))
        // Clearing first keeps a repeated start command from running two tick loops at once.
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, INTERVAL_MS)
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        stopForeground(true)
        super.onDestroy()
    }

    private fun notificationManager() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notification(down: Long, up: Long) = NotificationCompat.Builder(this, CHANNEL)
        .setSmallIcon(R.drawable.ic_speed_monitor)
        .setContentTitle(getString(R.string.speed_monitor))
        .setContentText(getString(R.string.speed_monitor_rates, Formatter.formatShortFileSize(this, down),
            Formatter.formatShortFileSize(this, up)))
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .build()

    companion object {
        const val NOTIFICATION_ID = 7
        private const val CHANNEL = "speed_monitor"
        private const val INTERVAL_MS = 1_000L

        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, SpeedMonitorService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, SpeedMonitorService::class.java))
        }
    }
}
