/*
 * Tests the history screen in Robolectric. Results are saved through the view model's repository,
 * and a new screen is opened to list them. The tests then check the RecyclerView rows, the toolbar
 * clear action and the confirm dialogs. The top-level helpers result, saveAndOpenHistory and idle
 * are also used by ResultActivityTest. Dialogs are found by fragment tag after the main looper is
 * idled, then read through ConfirmDialogBinding.
 */
package com.fx.speedtest.ui.history

import android.os.Looper
import android.view.View
import app.ui.binding.ConfirmDialogBinding
import app.ui.binding.ItemHistoryResultBinding
import com.fx.speedtest.data.model.SpeedResult
import com.fx.speedtest.ui.result.ResultActivity
import com.fx.speedtest.utils.NetworkUtils
import com.fx.speedtest.utils.PrefUtils
import com.fx.speedtest.utils.dialog.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import speed.test.speedcheck.speedtest.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Results differ only by date and connection type. wifi true sets the last field to "HomeNet", and
 * false sets it to null. The numbers are download 52.5, upload 11.25, ping 14.0, jitter 2.5 and
 * loss 0.0, as the row and result screens show them.
 */
fun result(date: Long, wifi: Boolean) = SpeedResult(
    date, 52.5, 11.25, 14.0, 2.5, 0.0, wifi, "10.0.0.7", "Fibre Co", "48.85", "2.35", if (wifi) "HomeNet" else null
)

/** Saves through the app's own Repository, as the injected view model holds it; returns a new history screen. */
fun saveAndOpenHistory(vararg results: SpeedResult): HistoryActivity {
    // The first screen is built only to reach the repository. The screen that is returned is built
    // after the saves, so its list includes them.
    val first = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
    results.forEach { first.historyViewModel.repository().save(it) }
    // idle runs pending main-looper work so the list and any dialogs are in place before the
    // caller checks them.
    return Robolectric.buildActivity(HistoryActivity::class.java).setup().get().also { idle() }
}

/**
 * Runs every main-looper task that is due now, which Robolectric's paused looper does not do on
 * its own.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class HistoryJobTest {

    // binding is non-null once the activity is set up. Measuring and laying out at 1080 by 1920
    // makes the RecyclerView create the child views that are read here.
    private fun rows(activity: HistoryActivity) = activity.binding!!.rvHistory.run {
        measure(0, 0); layout(0, 0, 1080, 1920)
        (0 until childCount).map { ItemHistoryResultBinding.bind(getChildAt(it)) }
    }

    // Gives the resource id the row's type icon was created from, read from the drawable's shadow.
    private fun ItemHistoryResultBinding.icon() = shadowOf(imgType.drawable).createdFromResId

    private fun dialog(activity: HistoryActivity, tag: String): ConfirmDialogBinding? {
        idle()
        // Returns null when no fragment has the tag; the tests use this to see that a dialog was
        // dismissed.
        val f = activity.supportFragmentManager.findFragmentByTag(tag) as ConfirmDialog? ?: return null
        return ConfirmDialogBinding.bind(f.requireView())
    }

    @Test
    fun savedResultsListedNewestFirstAndRowOpensResult() {
        // The dates are 1,000,000 and 2,000,000 ms. The later result, which is not Wi-Fi, is
        // expected first, so row 0 has the lte icon and row 1 the Wi-Fi icon.
        val activity = saveAndOpenHistory(result(1_000_000, true), result(2_000_000, false))
        val rows = rows(activity)
        assertEquals(2, rows.size)
        assertEquals(R.drawable.lte, rows[0].icon())
        assertEquals(R.drawable.ic_wifi_type, rows[1].icon())
        assertEquals("52.5", rows[0].tvDownload.text.toString())
        assertEquals("11.25", rows[0].tvUpload.text.toString())
        // The expected date text uses the default locale and time zone, with a line break between
        // date and time.
        assertEquals(SimpleDateFormat("dd/MM/yy\nhh:mm a").format(Date(2_000_000)), rows[0].tvDate.text.toString())
        rows[0].root.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, started.component!!.className)
        // The row passes its result's date as the "Date" extra and History as true, the same
        // extras ResultActivityTest uses to open a stored result.
        assertEquals(2_000_000L, started.getLongExtra("Date", -1))
        assertTrue(started.getBooleanExtra("History", false))
    }

    @Test
    fun clearAsksThenCancelKeepsAndConfirmEmpties() {
        val activity = saveAndOpenHistory(result(1_000_000, true), result(2_000_000, false))
        val repository = activity.historyViewModel.repository()
        val menu = activity.binding!!.toolbar.menu
        menu.performIdentifierAction(R.id.clear, 0)
        // Cancel must dismiss without clearing, so both results stay in the repository and on
        // screen.
        dialog(activity, "Delete dialog")!!.btnCancel.performClick()
        assertNull(dialog(activity, "Delete dialog"))
        assertEquals(2, repository.results().size)
        assertEquals(2, rows(activity).size)

        menu.performIdentifierAction(R.id.clear, 0)
        // Confirm empties the repository, and the list refreshes to no rows.
        dialog(activity, "Delete dialog")!!.btnApply.performClick()
        assertNull(dialog(activity, "Delete dialog"))
        assertEquals(0, repository.results().size)
        assertEquals(0, rows(activity).size)
    }

    @Test
    fun testingErrorShowsOneButtonDialogAndCancelRunsItsOwnAction() {
        // testingError is in effect while the screen is built. The finally block resets it even if
        // setup throws, so later tests do not see it.
        PrefUtils.testingError = true
        val activity = try {
            saveAndOpenHistory()
        } finally {
            PrefUtils.testingError = false
        }
        val error = dialog(activity, "Error testing")!!
        assertEquals(activity.getString(R.string.testing_error), error.tvTitle.text.toString())
        // The testing-error dialog has no cancel text, so its cancel button is GONE.
        assertEquals(View.GONE, error.btnCancel.visibility)
        error.btnApply.performClick()
        assertNull(dialog(activity, "Error testing"))

        var cancelled = false
        // The lambda given here must run as that dialog's cancel action, and the dialog under its
        // tag must then be gone.
        NetworkUtils.showNoInternetDialog(activity) { cancelled = true }
        val noInternet = dialog(activity, "No internet dialog")!!
        assertEquals(View.VISIBLE, noInternet.btnCancel.visibility)
        noInternet.btnCancel.performClick()
        assertTrue(cancelled)
        assertNull(dialog(activity, "No internet dialog"))
    }
}
