// Stand-in for the ad SDK's banner view: not the real library; shows a plain placeholder.
package com.telriro.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class PhShimmerBannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.LTGRAY)
        val pad = (8 * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply { text = "Ad"; gravity = Gravity.CENTER; setPadding(pad, pad, pad, pad) },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
