/*
 * Tests ResultActivity opened with a Date extra and History set to true, the extras the history
 * list passes. A stored result must fill every field, and Test again must go back to MainActivity.
 * An unknown date must show a toast and finish the screen.
 */
package com.fx.speedtest.ui.result

import android.content.Intent
import com.fx.speedtest.ui.history.idle
import com.fx.speedtest.ui.history.result
import com.fx.speedtest.ui.history.saveAndOpenHistory
import com.fx.speedtest.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import speed.test.speedcheck.speedtest.R

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {

    /**
     * Each call builds a new activity for the given date and idles so the lookup result is on
     * screen.
     */
    private fun open(date: Long): ResultActivity = Robolectric.buildActivity(
        ResultActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java).putExtra("Date", date).putExtra("History", true)
    ).setup().get().also { idle() }

    @Test
    fun storedResultShowsEveryFieldAndTestAgainGoesBackToMain() {
        // Saves through the history helper so the result is in the repository this screen reads.
        saveAndOpenHistory(result(3_000_000, true))
        val activity = open(3_000_000)
        val b = activity.binding!!
        val shown = listOf(b.tvDownloadSpeed, b.tvUploadSpeed, b.tvPingResult, b.tvJitterResult, b.tvLossResult,
            b.tvIp, b.tvUser, b.tvLat, b.tvLong, b.tvSSID).map { it.text.toString() }
        // The values come from result(): speeds with two decimals, ping and jitter in ms, loss in
        // %, and labels on the ip, isp and coordinates.
        assertEquals(listOf("52.50", "11.25", "14.00 ms", "2.50 ms", "0.00 %", "IP: 10.0.0.7", "ISP: Fibre Co", "Latitude: 48.85", "Longitude: 2.35", "HomeNet"), shown)

        b.btnTestAgain.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Test again must start MainActivity with EXTRA_TEST_AGAIN true and finish this screen.
        assertTrue(started.getBooleanExtra(MainActivity.EXTRA_TEST_AGAIN, false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownDateTellsUserAndCloses() {
        // A date of 42 ms matches no saved result.
        val activity = open(42)
        assertEquals(activity.getString(R.string.result_not_found), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
