package com.fx.speedtest.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup

object ActivityUtils {

    /** Lets the screen draw behind a transparent status bar, its content padded clear of the bars. */
    fun setupEdgeToEdge(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets content run under the status bar. LAYOUT_STABLE keeps insets
        // fixed as the bars show and hide.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Pads the first content child clear of the bars. If no content view is set yet, the call
        // chain yields null and nothing is padded.
        activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = true
    }

    /** Hands the caller of [activity] the given result code. */
    fun startForResult(activity: Activity, code: Int) {
        activity.setResult(code)
    }

    /** The screen ends normally: its caller gets RESULT_OK. */
    fun onActivityExit(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
    }

    /** Notes that the app hands the user to a system screen. */
    fun onOpenExternalScreen() {
        Log.d("ActivityUtils", "opening an external screen")
    }

    fun Activity.startNewActivity(intent: Intent) {
        // Adds FLAG_ACTIVITY_NEW_TASK to the caller's own intent before starting it.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
