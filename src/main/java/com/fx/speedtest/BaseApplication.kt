/*
 * Sets up the app process. Once the Dagger application graph exists, Kotpref is initialized before
 * the stored preference is read, and SpeedMonitorService starts only when that preference is on.
 * applicationInjector builds DaggerAppComponent around this Application.
 */
package com.fx.speedtest

import app.di.DaggerAppComponent
import com.chibatching.kotpref.Kotpref
import com.fx.speedtest.ui.main.SpeedMonitorService
import com.fx.speedtest.utils.PrefUtils
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class BaseApplication : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        Kotpref.init(this)
        if (PrefUtils.isSpeedMonitorEnable) {
            SpeedMonitorService.start(this)
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()
}
