package com.fx.speedtest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fx.speedtest.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in Robolectric, its host here: the Application and MainActivity are created as the
 * system would, on a phone joined to Wi-Fi, and the first screen's texts are printed.
 * Run by run.sh; surefire's test-name patterns leave it out of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        // Wi-Fi is set before the activity is built, so its creation already sees a connected
        // phone.
        TestDevice.connectWifi()
        // setup() runs create, start, resume and visible, so the layout exists before printing.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("== ${activity.title}: ${activity.javaClass.simpleName}")
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        // A hidden view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) {
            // A view without an id prints as "-", since getResourceEntryName cannot look up NO_ID.
            val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else "-"
            println("$id: ${view.text}")
        }
        // Depth-first, in child order.
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
