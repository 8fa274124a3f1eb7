package tech.torravel.fitapps_core_android.extention

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context is or wraps, found by unwrapping ContextWrapper base contexts.
 * Throws IllegalStateException for a context with no activity, such as the application.
 */
fun Context.getActivity(): Activity {
    var current: Context = this
    while (current !is Activity) {
        current = (current as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("Context $this is not attached to an activity")
    }
    return current
}

/** Same as [getActivity]: the wrapped activity, or IllegalStateException. */
fun Context.requireActivity(): Activity = getActivity()
