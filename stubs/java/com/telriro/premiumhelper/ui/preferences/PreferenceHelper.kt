// Stand-in for the premium helper's premium preference (not served here): unlocked for paid users, locked otherwise.
package com.telriro.premiumhelper.ui.preferences

import android.content.Context
import android.util.AttributeSet
import com.telriro.premiumhelper.PremiumHelper

open class PreferenceHelper(context: Context, attrs: AttributeSet?) {
    var unlocked = false
        private set

    open fun g() {
        if (d()) c() else e()
    }

    open fun d(): Boolean = PremiumHelper.getInstance().hasActivePurchase()

    open fun c() {
        unlocked = true
    }

    open fun e() {
        unlocked = false
    }
}
