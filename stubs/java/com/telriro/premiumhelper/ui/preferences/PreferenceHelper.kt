// Stand-in for the premium helper's premium preference (not served here): opens for free ids or a purchase; only a purchase unlocks every entry.
package com.telriro.premiumhelper.ui.preferences

import android.content.Context
import android.util.AttributeSet
import com.telriro.premiumhelper.PremiumHelper

open class PreferenceHelper(context: Context, attrs: AttributeSet?) {
    /** The preference opens; without a purchase only its free entries are usable. */
    var opened = false
        private set
    /** Every entry is usable, which only a purchase allows. */
    var unlocked = false
        private set

    open fun g() {
        if (d()) c() else e()
    }

    open fun d(): Boolean = PremiumHelper.getInstance().hasActivePurchase()

    open fun c() {
        opened = true
        unlocked = d()
    }

    open fun e() {
        opened = false
        unlocked = false
    }
}
