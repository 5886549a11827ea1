/*
 * Caller's network identity: ip and isp are never null, while location and country may be.
 */
package com.fx.speedtest.data.model

data class Client(val ip: String, val lon: String?, val lat: String?, val isp: String, val country: String?)
