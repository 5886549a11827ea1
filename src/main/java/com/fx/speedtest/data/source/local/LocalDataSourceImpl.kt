/*
 * Local data source. Saving, reading and clearing results go straight to the DAO. dataUsage asks
 * NetworkStatsManager for device-wide Wi-Fi plus mobile traffic, one calendar day at a time.
 */
package com.fx.speedtest.data.source.local

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import com.fx.speedtest.data.model.DataUsage
import com.fx.speedtest.data.model.SpeedResult
import java.util.Calendar

class LocalDataSourceImpl(private val context: Context, private val dao: LocalDataDao) {

    fun save(result: SpeedResult) = dao.insert(result)

    fun results() = dao.results()

    fun result(date: Long) = dao.result(date)

    fun clear() = dao.deleteAll()

    /** The device's Wi-Fi plus mobile traffic for each of the last [days] days, newest first. */
    fun dataUsage(days: Int): List<DataUsage> {
        val stats = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // Starts at today's local midnight, and end is the next midnight, so the first entry
        // covers today up to now.
        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = Calendar.getInstance().apply { timeInMillis = day.timeInMillis; add(Calendar.DAY_OF_YEAR, 1) }
        // days of 0 or less yields an empty list. The days are visited in order because each step
        // moves the shared calendars.
        return (0 until days).map {
            var rec = 0L
            var trans = 0L
            for (type in intArrayOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE)) {
                // One summary per network type over the window from day to end. Received and sent
                // bytes are summed across Wi-Fi and mobile.
                val bucket = stats.querySummaryForDevice(type, null, day.timeInMillis, end.timeInMillis)
                rec += bucket.rxBytes
                trans += bucket.txBytes
            }
            // After each entry the window steps back a day: end takes the old start and day moves
            // one day earlier. For example, days = 2 yields today and then yesterday.
            DataUsage(day.timeInMillis, rec, trans, rec + trans).also {
                end.timeInMillis = day.timeInMillis
                day.add(Calendar.DAY_OF_YEAR, -1)
            }
        }
    }
}
