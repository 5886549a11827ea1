/*
 * Decides whether to close the activity once the rate flow ends. An in-app review always finishes
 * the activity. Any other review UI finishes it only when a rate ad is actually shown.
 */
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.premiumhelper.ui.rate.RateFlow

class ReviewFlowListener(
    private val activity: Activity,
    private val helper: PremiumHelper
) : RateFlow.RateListener {

    override fun onReviewFlowFinished(reviewUiShown: RateFlow.ReviewUiType, completed: Boolean) {

        if (reviewUiShown == RateFlow.ReviewUiType.IN_APP_REVIEW){
            activity.finish()
        } else {
            // If showRateAd returns false, the activity stays open.
            val rateAdShowed = helper.adManager.showRateAd(activity)
            if (rateAdShowed) {
                //Ads will be shown
                activity.finish()
            }
        }
    }
}
