// Stand-in for the premium helper's styleable (not served here): one framework string attribute, no aapt needed.
package com.telriro.premiumhelper

object n_2 {
    /** android:tag (format string) carries IntListPreference's ids, e.g. "1, 2,3". */
    val Q1 = intArrayOf(android.R.attr.tag)
    const val R1 = 0
}
