package com.fx.speedtest.data.model

/** Bytes received, sent and in total on the day starting at dateTime (epoch ms). */
data class DataUsage(val dateTime: Long, val rec: Long, val trans: Long, val total: Long)
