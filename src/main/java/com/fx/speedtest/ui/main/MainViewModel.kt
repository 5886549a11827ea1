/*
 * Fetches test servers and then the client's network details, publishing each through live events.
 * loadTestingServers runs its request on an IO thread. Only on success does it post the servers
 * and start loadClientConfig, which parses an XML config on the main thread, stores ip and isp in
 * PrefUtils and posts a Client. Errors are logged or posted to errorMessage, never thrown.
 */
package com.fx.speedtest.ui.main

import android.content.Context
import android.util.Log
import com.fx.speedtest.BaseViewModel
import com.fx.speedtest.data.model.Client
import com.fx.speedtest.data.model.SpeedResult
import com.fx.speedtest.data.model.TestingServer
import com.fx.speedtest.utils.PrefUtils
import com.fx.speedtest.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.EOFException
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class MainViewModel @Inject constructor() : BaseViewModel() {

    val servers = SingleLiveEvent<List<TestingServer>>()
    val errorMessage = SingleLiveEvent<String>()
    val clientInfo = SingleLiveEvent<Client>()
    val logTag = "DTAG"

    private fun parseConfigStream(stream: InputStream) {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        // A null encoding lets the parser detect it from the stream.
        parser.setInput(stream, null)
        parseSettings(parser)
    }

    private fun parseSettings(parser: XmlPullParser) {
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG && parser.name == "settings") {
                // parseClient keeps reading the same parser to the end of the document, so the
                // settings tag only marks where the client lookup begins.
                clientInfo.value = parseClient(parser)
            }
            eventType = parser.next()
        }
    }

    private fun parseClient(parser: XmlPullParser): Client {
        var eventType = parser.eventType
        var client: Client? = null
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // If several client tags appear, the last one wins.
            if (eventType == XmlPullParser.START_TAG && parser.name == "client") {
                parser.apply {
                    val ip = getAttributeValue(null, "ip")
                    val lat = getAttributeValue(null, "lat")
                    val lon = getAttributeValue(null, "lon")
                    val isp = getAttributeValue(null, "isp")
                    val country = getAttributeValue(null, "country")
                    // A missing ip or isp throws NullPointerException, and ip is already stored
                    // before isp is checked.
                    PrefUtils.ipAddress = ip!!
                    PrefUtils.isp = isp!!
                    client = Client(ip, lon, lat, isp, country)
                }
            }
            eventType = parser.next()
        }
        // Throws when no client tag was found; the runCatching in loadClientConfig catches and
        // logs it.
        return client!!
    }

    @Throws(Exception::class)
    fun readAsset(context: Context, file: String): String {
        val reader = BufferedReader(InputStreamReader(context.assets.open(file)))
        var line: String?
        var text: String? = ""
        try {
            // Lines are joined with no separator, so an asset holding a and b on two lines returns
            // ab, and an empty asset returns an empty string.
            while (reader.readLine().also { line = it } != null) text += line
        } catch (ignored: EOFException) {
        } finally {
            reader.close()
        }
        return text.toString()
    }

    fun saveResult(result: SpeedResult) {
        repository().save(result)
    }

    private fun loadClientConfig() {
        repository().clientConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config ->
                runCatching { config.use { parseConfigStream(it.byteStream()) } }.onFailure { Log.d(logTag, "client config error: $it") }
            }, { throwable ->
                Log.d(logTag, "loadClientConfig error: ${throwable.message}")
            }).let {
                addDisposable(it)
            }
    }

    fun loadTestingServers() {
        repository().testingServers(5)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(logTag, "loadTestingServer: $it")
                servers.value = it
                // The client config is requested only after the servers load successfully.
                loadClientConfig()
            }, {
                // Server errors are posted for the UI, while config errors are only logged.
                errorMessage.value = it.message
            }).let {
                addDisposable(it)
            }
    }
}
