/*
 * The two row kinds in MainActivity's drawer list: a plain titled row with an icon, and a switch
 * row that also carries a description and a checked state.
 */
package com.fx.speedtest.data.model

import android.graphics.drawable.Drawable

sealed class MainSettingItem {
    data class NormalSettingItem(val title: String, val icon: Drawable?) : MainSettingItem()

    data class OnOffSettingItem(
        val title: String,
        val description: String,
        val icon: Drawable?,
        val isChecked: Boolean
    ) : MainSettingItem()
}
