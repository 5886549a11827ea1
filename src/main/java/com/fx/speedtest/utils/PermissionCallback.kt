/*
 * A callback interface with one method for a granted outcome and one for a denied outcome.
 */
package com.fx.speedtest.utils

interface PermissionCallback {
    fun onGranted()

    fun onDenied()
}
