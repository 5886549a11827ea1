/*
 * Sets a Robolectric device's network state through shadows. connectWifi marks the active network
 * as Wi-Fi and gives the Wi-Fi manager a connection with an SSID, a signal level and the loopback
 * address. disconnect clears the active network info.
 */
package com.fx.speedtest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** The device state a phone would have, set through Robolectric's shadows. */
object TestDevice {
    /**
     * The application is read again on each access, so each test uses its own application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Joined to Wi-Fi [ssid] with this machine's loopback address, so a LAN scan stays local. */
    fun connectWifi(ssid: String = "HomeNet", rssi: Int = -55) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val info = ShadowWifiInfo.newInstance()
        // The SSID is stored in double quotes, the form WifiInfo uses for a UTF-8 name, so the
        // default gives "HomeNet" with its quotes.
        shadowOf(info).setSSID("\"$ssid\"")
        shadowOf(info).setRssi(rssi)
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        // The connection info goes on the Wi-Fi manager's shadow, where the app reads the SSID,
        // signal and address.
        shadowOf(context.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    fun disconnect() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network info makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }
}
