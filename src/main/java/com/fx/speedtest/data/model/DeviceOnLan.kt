/*
 * Pairs a device's IP address with its canonical host name.
 */
package com.fx.speedtest.data.model

data class DeviceOnLan(val ipAddress: String, val canonicalHostName: String)
