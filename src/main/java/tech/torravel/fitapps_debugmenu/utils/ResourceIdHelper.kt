package tech.torravel.fitapps_debugmenu.utils

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Names debug menu views for UI automation: the accessibility node of the view reports
 * "<package>:id/<key>" as its view id resource name.
 */
object ResourceIdHelper {

    fun assignId(view: View?, key: String) {
        if (view == null || key.isEmpty()) return
        val resourceName = "${view.context.packageName}:id/$key"
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.viewIdResourceName = resourceName
            }
        })
    }
}
