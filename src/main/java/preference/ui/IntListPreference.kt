/*
 * Parses a comma-separated attribute into the integer list ids during construction. g calls c()
 * when d() is true or ids is non-empty, and calls e() otherwise.
 */
package preference.ui

import android.content.Context
import android.util.AttributeSet
import com.telriro.premiumhelper.n_2
import com.telriro.premiumhelper.ui.preferences.PreferenceHelper

class IntListPreference(private val context: Context, set: AttributeSet?) : PreferenceHelper(context, set) {

    var ids: List<Int>? = null
        private set

    init {
        set.let {
            val array = context.obtainStyledAttributes(it, n_2.Q1)
            try {
                // For example "1, 2 ,3" gives [1, 2, 3]; a non-numeric entry makes toInt throw,
                // and finally still recycles the array.
                ids = array.getString(n_2.R1)?.split(",")?.map {t->  t.trim().toInt()}
            } finally {
                array.recycle()
            }
        }
    }

    override fun g() {
        if (d() || !ids.isNullOrEmpty()) {
            c()
        } else {
            e()
        }
    }
}
