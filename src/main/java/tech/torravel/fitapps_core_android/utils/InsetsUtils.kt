package tech.torravel.fitapps_core_android.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object InsetsUtils {

    /**
     * Calls [onInsets] with the system bar and keyboard insets (left, top, right, bottom, in px)
     * each time the window insets of [view] change; the insets still reach its children.
     */
    fun applyInsets(view: View, onInsets: (left: Int, top: Int, right: Int, bottom: Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            onInsets(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
