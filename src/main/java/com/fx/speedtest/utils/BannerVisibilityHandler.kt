/*
 * Hides a banner view as a navigation drawer opens, sliding it down by the drawer's slide fraction
 * and bringing it back as the drawer closes. Registration is tied to an activity's lifecycle: the
 * drawer listener is attached in onCreate and removed in onDestroy. The handler holds the current
 * listener in a single shared field.
 */
package com.fx.speedtest.utils

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BannerVisibilityHandler {

    /**
     * Only the most recently created listener is kept, so unregisterListener removes that one
     * only.
     */
    private var drawerListener: DrawerLayout.SimpleDrawerListener? = null

    /** update visibility and position of given view according to drawer state */
    private fun applySlideOffset(bannerView: View, slideOffset: Float) {
        if (slideOffset != 1f)
            bannerView.visibility = View.VISIBLE
        // The translation grows with the offset; for example, an offset of 0.5 on a 120-pixel
        // banner moves it down 60 pixels.
        bannerView.translationY = ((slideOffset) * bannerView.height)
        if (slideOffset == 1f)
            bannerView.visibility = View.GONE
    }

    /** register a banner visibility with given activity and drawer */
    fun registerListener(
        activity: AppCompatActivity,
        drawer: DrawerLayout?,
        bannerView: FrameLayout?
    ) {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Without both views no listener is created, and onDestroy then only clears the
                // already null field.
                if (drawer == null || bannerView == null) return
                drawerListener = object : DrawerLayout.SimpleDrawerListener() {
                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                        super.onDrawerSlide(drawerView, slideOffset)
                        applySlideOffset(bannerView, slideOffset)
                    }
                }
                drawer.addDrawerListener(drawerListener!!)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                unregisterListener(drawer)
            }
        })
    }

    /**
     * The field is cleared even when drawer is null, in which case the listener is dropped without
     * being removed from any drawer.
     */
    fun unregisterListener(drawer: DrawerLayout?) {
        drawer?.let {
            drawerListener?.apply {
                drawer.removeDrawerListener(this)
            }
        }
        drawerListener = null
    }
}
