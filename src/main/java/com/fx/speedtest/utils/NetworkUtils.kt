/*
 * Groups device and network helpers for activities. They build a readable device name, load
 * drawables according to API level, read the Wi-Fi SSID, and check whether the active network is
 * up or is Wi-Fi. They also show MessageDialog prompts; the no-internet dialog's settings action
 * calls openWifiSettings, which starts the system Wi-Fi settings screen.
 */
package com.fx.speedtest.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.fx.speedtest.utils.dialog.MessageDialog
import speed.test.speedcheck.speedtest.R

object NetworkUtils {

    /**
     * Upper-cases only the first character and leaves the rest as given; null or empty input
     * yields an empty string.
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    }

    @Suppress("SpellCheckingInspection")
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive. Manufacturer "maker" with model "M1" gives "Maker M1",
        // while a model of "maker M1" is returned alone as "Maker M1".
        return if (model.contains(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    fun getDrawable(context: Context, drawableResId: Int): Drawable? {
        // API 22 and above load through ContextCompat; API 21 and below build the resource as a
        // VectorDrawableCompat.
        return if (Build.VERSION.SDK_INT > 21) {
            ContextCompat.getDrawable(context, drawableResId)
        } else {
            VectorDrawableCompat.create(context.resources, drawableResId, null)
        }
    }

    fun getWifiSsid(context: Context): String {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Returns an empty string when the WifiManager has no connection info.
        return wifiManager.connectionInfo?.ssid ?: ""
    }


    fun openWifiSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        // startNewActivity is an ActivityUtils extension, so it is called inside
        // with(ActivityUtils).
        with(ActivityUtils) {
            activity.startNewActivity(intent)
        }
    }

    fun isNetworkConnected(activity: Activity): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 29, the active network counts only if it has a Wi-Fi or cellular transport, so
        // any other transport returns false. Below 29, any connected active network counts,
        // whatever its type.
        if (Build.VERSION.SDK_INT >= 29) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo ?: return false
            return activeNetwork.isConnected
        }
    }

    /**
     * True only while the active network is Wi-Fi: on API 29+ by its transport, below it by its
     * connected type.
     */
    fun isWifiConnected(activity: Activity): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 29) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                else -> false
            }
        } else {
            // A missing active network means no Wi-Fi.
            val activeNetwork = connectivityManager.activeNetworkInfo ?: return false
            return activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI
        }
    }

    fun showNoInternetDialog(
        fragmentActivity: FragmentActivity,
        cancelAction: () -> Unit
    ) {
        // The lambda after the settings label opens Wi-Fi settings, and the one after the cancel
        // label runs cancelAction. The final string is the fragment manager tag.
        MessageDialog.newInstance(
            fragmentActivity.getString(R.string.no_internet),
            fragmentActivity.getString(R.string.no_internet_connection),
            fragmentActivity.getString(R.string.settings),
            {
                openWifiSettings(fragmentActivity)
            },
            fragmentActivity.getString(R.string.cancel),
            {
                cancelAction.invoke()
            }
        ).show(fragmentActivity.supportFragmentManager, "No internet dialog")
    }


    fun showTestingErrorDialog(fragmentActivity: FragmentActivity) {
        // Passes only an ok label, paired with an action that does nothing.
        MessageDialog.newInstance(
            fragmentActivity.getString(R.string.testing_error),
            fragmentActivity.getString(R.string.testing_error_message),
            fragmentActivity.getString(R.string.ok),
            {
                //Do not need
            }
        ).show(fragmentActivity.supportFragmentManager, "Error testing")
    }

}
