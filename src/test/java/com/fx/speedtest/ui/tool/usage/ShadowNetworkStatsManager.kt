package com.fx.speedtest.ui.tool.usage

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/** The device's statistics service: sums the test's [traffic] of a network type within the asked time. */
@Implements(NetworkStatsManager::class)
class ShadowNetworkStatsManager {
    class Traffic(val type: Int, val time: Long, val rx: Long, val tx: Long)

    @Implementation
    protected fun querySummaryForDevice(type: Int, subscriberId: String?, start: Long, end: Long): NetworkStats.Bucket {
        val hits = traffic.filter { it.type == type && it.time >= start && it.time < end }
        return NetworkStats.Bucket().apply {
            ReflectionHelpers.setField(this, "mRxBytes", hits.sumOf { it.rx })
            ReflectionHelpers.setField(this, "mTxBytes", hits.sumOf { it.tx })
        }
    }

    companion object {
        val traffic = mutableListOf<Traffic>()
    }
}
