package com.fx.speedtest.ui.main

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("VM=" + activity.viewModel + " title=" + activity.binding?.connectProgress?.text?.text)
    }
}
