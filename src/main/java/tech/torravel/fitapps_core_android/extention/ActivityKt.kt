package tech.torravel.fitapps_core_android.extention

import android.app.Activity
import androidx.fragment.app.FragmentManager
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

fun Activity.isBackPressBlocked(fragmentManager: FragmentManager): Boolean {
    // With no visible fragment at this level, back press is not blocked.
    val current = fragmentManager.fragments.firstOrNull { it.isVisible } ?: return false
    if (current is BackPressNotEnable) return true

    // Only the first visible fragment at each level is followed down the child managers.
    return isBackPressBlocked(current.childFragmentManager)
}
