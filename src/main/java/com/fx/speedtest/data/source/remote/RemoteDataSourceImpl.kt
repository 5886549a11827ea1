/*
 * Forwards server-list and client-config requests to ApiService and returns its Singles unchanged.
 */
package com.fx.speedtest.data.source.remote

import com.fx.speedtest.data.network.ApiService
import javax.inject.Inject

class RemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) {
    fun testingServers(limit: Int) = apiService.testingServers(limit)

    fun clientConfig() = apiService.clientConfig()
}
