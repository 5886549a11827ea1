package extensions

import android.app.Activity
import android.view.View
import com.fx.speedtest.utils.NetworkUtils

fun View.hide() {
    // GONE frees the view's layout space, while invisible() keeps it.
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Opens the system's Wi-Fi settings, where the user can join the network [ssid]. */
@Suppress("UNUSED_PARAMETER")
fun handleWifiClick(activity: Activity, ssid: String) {
    // ssid is not used: settings open on the network list and the user picks there.
    NetworkUtils.openWifiSettings(activity)
}
