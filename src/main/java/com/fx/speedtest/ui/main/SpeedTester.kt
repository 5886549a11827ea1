/*
 * Runs a ping, download and upload test against one base URL and reports it as a stream of
 * Progress values. run times the latency requests through roundTrip, then passes a download step
 * and an upload step to transfer. transfer repeats a step in chunks of at most CHUNK bytes while
 * both budgets last, and reports a running rate from mbps. Every network call blocks, so the whole
 * test runs on the subscribing thread.
 */
package com.fx.speedtest.ui.main

import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min

/**
 * Measures against one server over HTTP: ping, jitter and loss from [pings] latency requests, then
 * download and upload speed from the bytes moved, each phase bounded by [phaseMillis] and [maxBytes].
 */
class SpeedTester(
    private val client: OkHttpClient = OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build(),
    private val pings: Int = 10,
    private val phaseMillis: Long = 4_000,
    private val maxBytes: Long = 25_000_000
) {
    enum class Phase { PING, DOWNLOAD, UPLOAD, DONE }

    /** Ping and jitter in ms, loss in %, speeds in Mbps; the current phase's value is live. */
    data class Progress(
        val phase: Phase,
        val ping: Double = 0.0,
        val jitter: Double = 0.0,
        val loss: Double = 0.0,
        val download: Double = 0.0,
        val upload: Double = 0.0
    )

    fun run(baseUrl: String): Observable<Progress> = Observable.create { emitter ->
        val trips = (1..pings).mapNotNull { roundTrip(baseUrl) }
        /**
         * Thrown inside create, this reaches the subscriber as onError; it happens only when every
         * latency request failed.
         */
        if (trips.isEmpty()) throw IOException("No answer from $baseUrl")
        /**
         * Round trips of 20, 30 and 25 ms give a ping of 25 and a jitter of 7.5, the mean of the
         * gaps 10 and 5; 7 answers out of 10 give a loss of 30.
         */
        var progress = Progress(
            Phase.PING,
            ping = trips.average(),
            jitter = if (trips.size > 1) trips.zipWithNext { a, b -> abs(b - a) }.average() else 0.0,
            loss = (pings - trips.size) * 100.0 / pings
        )
        emitter.onNext(progress)
        /**
         * The report lambdas read this var, so each live value carries the current phase along
         * with the earlier results.
         */
        progress = progress.copy(phase = Phase.DOWNLOAD)
        progress = progress.copy(download = transfer({ emitter.onNext(progress.copy(download = it)) }) { size ->
            client.newCall(Request.Builder().url("${baseUrl}download?size=$size").build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Download failed: ${response.code()}")
                // Bytes are counted and dropped; the count actually read, not size, is what
                // transfer adds.
                val stream = response.body()!!.byteStream()
                val buffer = ByteArray(BUFFER)
                var read = 0L
                while (true) {
                    val n = stream.read(buffer)
                    if (n < 0) break
                    read += n
                }
                read
            }
        })
        progress = progress.copy(phase = Phase.UPLOAD)
        /**
         * One zeroed array serves every upload; each request sends its first size bytes, and size
         * never exceeds CHUNK.
         */
        val payload = ByteArray(CHUNK.toInt())
        progress = progress.copy(upload = transfer({ emitter.onNext(progress.copy(upload = it)) }) { size ->
            val body = RequestBody.create(OCTETS, payload, 0, size.toInt())
            client.newCall(Request.Builder().url("${baseUrl}upload").post(body).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Upload failed: ${response.code()}")
                // The server's reply is taken as the byte count; a non-numeric body throws and
                // ends the stream with an error.
                response.body()!!.string().trim().toLong()
            }
        })
        emitter.onNext(progress.copy(phase = Phase.DONE))
        emitter.onComplete()
    }

    /** Milliseconds one latency request took, or null when it failed. */
    private fun roundTrip(baseUrl: String): Double? = try {
        // Timing starts before the call and stops once the response arrives, without reading its
        // body.
        val start = System.nanoTime()
        client.newCall(Request.Builder().url("${baseUrl}latency").build()).execute().use {
            if (it.isSuccessful) (System.nanoTime() - start) / 1e6 else null
        }
    } catch (e: IOException) {
        null
    }

    /** Moves chunks with [step] until the phase's time or byte budget is spent; answers the Mbps. */
    private inline fun transfer(report: (Double) -> Unit, step: (Long) -> Long): Double {
        val start = System.nanoTime()
        var bytes = 0L
        // Budgets are checked only between steps, so a phase can overrun phaseMillis by up to one
        // request's duration.
        while (bytes < maxBytes && (System.nanoTime() - start) / 1_000_000 < phaseMillis) {
            // With 24,500,000 of 25,000,000 bytes moved, the last request asks for 500,000.
            bytes += step(min(CHUNK, maxBytes - bytes))
            report(mbps(bytes, start))
        }
        return mbps(bytes, start)
    }

    /**
     * Bits per elapsed second, in millions: 12,500,000 bytes over 4 s give 25 Mbps.
     */
    private fun mbps(bytes: Long, start: Long) = bytes * 8 / ((System.nanoTime() - start) / 1e9) / 1e6

    private companion object {
        const val CHUNK = 1_000_000L
        const val BUFFER = 64 * 1024
        val OCTETS: MediaType? = MediaType.parse("application/octet-stream")
    }
}
