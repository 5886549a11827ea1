package com.fx.speedtest.ui.tool

import android.content.Context
import android.net.wifi.WifiManager
import com.fx.speedtest.BaseViewModel
import com.fx.speedtest.data.model.DataUsage
import com.fx.speedtest.data.model.DeviceOnLan
import io.reactivex.Observable
import io.reactivex.Single
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ToolViewModel @Inject constructor() : BaseViewModel() {

    /** Checks each address 1..254 of the /24 of [ip], up to 128 at a time; emits those that answer. */
    fun scanLan(ip: String): Observable<DeviceOnLan> {
        // For an address a.b.c.d the prefix is a.b.c. Hosts 0 and 255 are skipped.
        val prefix = ip.substringBeforeLast('.')
        // Results arrive in the order hosts answer, not in address order.
        return Observable.range(1, 254).flatMap({ host ->
            Observable.fromCallable { InetAddress.getByName("$prefix.$host") }
                .subscribeOn(dispatcher.io())
                .filter { it.isReachable(SCAN_TIMEOUT_MS) }
                .map { DeviceOnLan(it.hostAddress ?: "$prefix.$host", it.canonicalHostName) }
                .onErrorResumeNext(Observable.empty())
        }, SCAN_PARALLEL)
    }

    /** Data received and sent on each of the last [days] days, newest first. */
    fun dataUsage(days: Int): Single<List<DataUsage>> =
        Single.fromCallable { repository().dataUsage(days) }
            .subscribeOn(dispatcher.io())
            .observeOn(dispatcher.main())

    /** The connected Wi-Fi's signal in dBm, read now and then once a second. */
    fun wifiSignal(): Observable<Int> {
        val wifiManager = application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Ticks run on the main scheduler, so the signal is read and emitted there, the first one
        // at once.
        return Observable.interval(0, 1, TimeUnit.SECONDS, dispatcher.main())
            .map { wifiManager.connectionInfo.rssi }
    }

    private companion object {
        const val SCAN_TIMEOUT_MS = 500
        const val SCAN_PARALLEL = 128
    }
}
