// Stand-in for the premium helper's rating flow types (not served here).
package com.telriro.premiumhelper.ui.rate

object RateFlow {
    interface RateListener {
        fun onReviewFlowFinished(reviewUiShown: ReviewUiType, completed: Boolean)
    }

    enum class ReviewUiType { IN_APP_REVIEW }
}
