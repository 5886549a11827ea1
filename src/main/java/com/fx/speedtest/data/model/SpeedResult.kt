package com.fx.speedtest.data.model

/** One finished test: speeds in Mbps, ping and jitter in ms, loss in %; date is its id. */
data class SpeedResult(
    val date: Long,
    val download: Double,
    val upload: Double,
    val ping: Double,
    val jitter: Double,
    val loss: Double,
    val isWifi: Boolean,
    val ip: String?,
    val isp: String?,
    val lat: String?,
    val lon: String?,
    val ssid: String?
)
