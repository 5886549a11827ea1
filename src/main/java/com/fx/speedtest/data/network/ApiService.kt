package com.fx.speedtest.data.network

import com.fx.speedtest.data.model.TestingServer
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    /**
     * Resolved against the base URL, for example servers?limit=10.
     */
    @GET("servers")
    fun testingServers(@Query("limit") limit: Int): Single<List<TestingServer>>

    /** The client configuration: an XML settings document naming the caller's ip and isp. */
    @GET("config")
    fun clientConfig(): Single<ResponseBody>
}
