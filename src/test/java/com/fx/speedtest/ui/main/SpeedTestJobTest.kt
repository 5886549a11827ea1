/*
 * Runs MainActivity's speed test end to end in Robolectric against local HTTP servers.
 * SpeedTestServer serves a real test, and fakeServer answers /servers and every other path with
 * bodies the test gives, noting each path asked for. The server address reaches the app through
 * the NetworkModule.BASE_URL_PROPERTY system property, set before each activity is built.
 * Background work runs on real threads, so waitUntil alternates idling the main looper with
 * sleeping. RxJava errors that reach the global handler are collected in crashes.
 */
package com.fx.speedtest.ui.main

import android.os.Looper
import android.view.View
import app.di.NetworkModule
import com.fx.speedtest.TestDevice
import com.fx.speedtest.ui.result.ResultActivity
import com.fx.speedtest.utils.PrefUtils
import com.sun.net.httpserver.HttpServer
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.SpeedTestServer
import speed.test.speedcheck.speedtest.R
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SpeedTestJobTest {
    /**
     * Filled by the handler set in catchCrashes with errors RxJava cannot deliver to a subscriber;
     * several tests require it to stay empty.
     */
    private val crashes = mutableListOf<Throwable>()
    /**
     * Synchronized because the HTTP server's threads add to it while the test thread reads and
     * clears it.
     */
    private val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
    private var server: SpeedTestServer? = null
    private var fake: HttpServer? = null

    @Before
    fun catchCrashes() = RxJavaPlugins.setErrorHandler { crashes += it }

    @After
    fun tearDown() {
        // Removes the error handler and stops whichever servers the test started; the fake server
        // stops with no delay.
        RxJavaPlugins.reset()
        server?.stop()
        fake?.stop(0)
    }

    /** A server answering [servers] and [config] as given, noting each path asked for. */
    private fun fakeServer(servers: String, config: () -> String): String {
        // Port 0 lets the system pick a free port, which is read back for the returned URL.
        fake = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = (if (ex.requestURI.path == "/servers") servers else config()).toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
                // The path is noted after the body is written, so once a path is in asked its
                // response has been sent.
                asked += ex.requestURI.path
            }
            start()
        }
        return "http://127.0.0.1:${fake!!.address.port}/"
    }

    private fun start(url: String): MainActivity {
        // The property is set before the activity is built, and the device is put on Wi-Fi, before
        // the start control is clicked.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, url)
        TestDevice.connectWifi()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            it.binding!!.connectProgress.root.performClick()
        }
    }

    private fun waitUntil(done: () -> Boolean) {
        // Fails with an IllegalStateException after 20 seconds of wall-clock time.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Idling first lets results posted by background threads reach the UI before done() is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun startMeasuresLiveSavesResultAndOpensResultScreen() {
        // Set to true so this test also shows that a successful run clears it.
        PrefUtils.testingError = true
        server = SpeedTestServer.start(0)
        val activity = start(server!!.baseUrl())
        val b = activity.binding!!
        assertEquals(activity.getString(R.string.connecting), b.connectProgress.text.text)
        assertEquals(View.VISIBLE, b.connectProgress.connectProgress.visibility)
        var gaugeMoved = false
        waitUntil {
            // The gauge is sampled on each poll, since the test only needs one moment of the run
            // with a speed above zero.
            gaugeMoved = gaugeMoved || b.speedometer.speed > 0f
            // peek leaves the intent in place for nextStartedActivity below.
            shadowOf(activity).peekNextStartedActivity() != null
        }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, intent.component!!.className)
        // The saved result is looked up by the date passed to ResultActivity.
        val saved = activity.viewModel!!.repository().result(intent.getLongExtra("Date", -1))!!
        assertTrue(gaugeMoved)
        assertTrue(saved.ping > 0 && saved.download > 0 && saved.upload > 0)
        assertEquals(0.0, saved.loss, 0.0)
        // The main screen shows the download with two decimals, formatted by String.format in the
        // default locale.
        assertEquals(String.format("%.2f", saved.download), b.downloadSpeed.text)
        assertEquals(listOf("127.0.0.1", "Local network", "HomeNet", true),
            listOf(saved.ip, saved.isp, saved.ssid, saved.isWifi))
        assertEquals(false, PrefUtils.testingError)
        assertEquals(activity.getString(R.string.start), b.connectProgress.text.text)
    }

    @Test
    fun noConnectionShowsDialogAndDoesNothingElse() {
        // The fake server runs only so the asked list can show that no request reached it.
        val url = fakeServer("[]") { "" }
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The device goes offline after setup, so only the click meets the missing connection.
        TestDevice.disconnect()
        activity.binding!!.connectProgress.root.performClick()
        // A short real sleep gives any background work time to start before the idle, so an empty
        // asked list means something.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.dialog("No internet dialog"))
        assertEquals(activity.getString(R.string.start), activity.binding!!.connectProgress.text.text)
        assertEquals(View.GONE, activity.binding!!.connectProgress.connectProgress.visibility)
        assertTrue(asked.isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun failingServersAreReportedAndMarkTheTestFailed() {
        // No server answers at all: the user reads the error too.
        val stopped = SpeedTestServer.start(0).run { stop(); baseUrl() }
        var activity = start(stopped)
        waitUntil { activity.dialog("Error testing") != null }
        // A toast with error text appears along with the Error testing dialog.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertEquals(activity.getString(R.string.start), activity.binding!!.connectProgress.text.text)
        assertEquals(true, PrefUtils.testingError)
        // The list names a server that refuses every request.
        PrefUtils.testingError = false
        // The list loads, but its one server's url points at the dead port, so the test itself
        // fails.
        activity = start(fakeServer("""[{"id":1,"name":"x","sponsor":"x","country":"x","url":"$stopped"}]""") { "" })
        waitUntil { activity.dialog("Error testing") != null }
        assertEquals(true, PrefUtils.testingError)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Both failures must reach the UI as the dialog and not as undelivered RxJava errors.
        assertTrue(crashes.isEmpty())
    }

    @Test
    fun clientConfigParsing() {
        var config = """<settings><client ip="10.0.0.7" isp="Acme"/></settings>"""
        val url = fakeServer("[]") { config }
        // Each load builds a new activity against the same fake server with new config text. It
        // waits for /config, then sleeps and idles so parsing finishes before the preferences are
        // checked.
        fun load(xml: String) {
            config = xml
            asked.clear()
            start(url)
            waitUntil { "/config" in asked }
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
        }
        load(config)
        assertEquals(listOf("10.0.0.7", "Acme"), listOf(PrefUtils.ipAddress, PrefUtils.isp))
        // Neither a config with no client nor a client with an isp but no ip may change either
        // stored value.
        load("<settings/>")
        load("""<settings><client isp="Other"/></settings>""")
        assertEquals(listOf("10.0.0.7", "Acme"), listOf(PrefUtils.ipAddress, PrefUtils.isp))
        // ip is stored before the missing isp is found.
        load("""<settings><client ip="10.0.0.9"/></settings>""")
        assertEquals(listOf("10.0.0.9", "Acme"), listOf(PrefUtils.ipAddress, PrefUtils.isp))
        // The crash list is put in the failure message; none of these configs may raise an RxJava
        // error.
        assertTrue(crashes.toString(), crashes.isEmpty())
    }
}
