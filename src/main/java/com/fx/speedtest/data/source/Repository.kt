/*
 * The single data entry point for the view models. Server lists and client configuration come from
 * the remote source as Rx Singles. Saved results and data usage come from the local source, whose
 * calls touch SQLite or system stats synchronously on the caller's thread.
 */
package com.fx.speedtest.data.source

import com.fx.speedtest.data.model.SpeedResult
import com.fx.speedtest.data.source.local.LocalDataSourceImpl
import com.fx.speedtest.data.source.remote.RemoteDataSourceImpl
import javax.inject.Inject

class Repository @Inject constructor(
    private val remote: RemoteDataSourceImpl,
    private val local: LocalDataSourceImpl
) {
    fun testingServers(limit: Int) = remote.testingServers(limit)

    fun clientConfig() = remote.clientConfig()

    fun save(result: SpeedResult) = local.save(result)

    fun results() = local.results()

    fun result(date: Long) = local.result(date)

    fun clearResults() = local.clear()

    fun dataUsage(days: Int) = local.dataUsage(days)
}
