/*
 * Describes one Wi-Fi network with its signal level and connection state.
 */
package com.fx.speedtest.data.model

data class WiFiScan(
    val ssid: String,
    val level: Int,
    val bssid: String,
    val connectType: String,
    val isConnected: Boolean,
    val labelNumber: Int
)
