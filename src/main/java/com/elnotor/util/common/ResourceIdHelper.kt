package com.elnotor.util.common

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Gives views a stable resource id for UI automation: UI Automator reads the view id resource name
 * from the accessibility node, so screens built at run time can still be found by name.
 */
object ResourceIdHelper {

    fun setResourceId(view: View, id: String?) {
        if (id.isNullOrEmpty()) return
        val resourceName = "${view.context.packageName}:id/$id"
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.viewIdResourceName = resourceName
            }
        })
    }

    fun setResourceIds(view: View, tag: String?) = setResourceId(view, tag)

    fun setScreenIdentifier(view: View, identifier: String?) = setResourceId(view, identifier)
}
