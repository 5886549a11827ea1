package com.fx.speedtest.data.model

/** A server to measure against; url is its base URL, ending with '/'. */
data class TestingServer(val id: Int, val name: String, val sponsor: String, val country: String, val url: String)
