/*
 * Forwards to the View.hide and View.show extensions, which set GONE and VISIBLE.
 */
package ext

import android.view.View
import extensions.hide
import extensions.show

object ViewUtils {
    fun hide(view: View) = view.hide()

    fun show(view: View) = view.show()
}
