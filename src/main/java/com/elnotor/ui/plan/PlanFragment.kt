package com.elnotor.ui.plan

import android.view.View
import android.view.ViewGroup

// Depth-first search for the first descendant whose tag equals the given one
fun findViewByTagRecursively(viewGroup: ViewGroup, tag: String): View? {
    // Only descendants are matched; the group's own tag is never checked.
    var result: View? = null
    var i = 0
    val childCount = viewGroup.childCount
    // Children are searched in order, so the first match in an earlier subtree wins.
    while (result == null && i < childCount) {
        val child = viewGroup.getChildAt(i)
        if (tag == child.tag) {
            result = child
        } else if (child is ViewGroup) {
            result = findViewByTagRecursively(child, tag)
        }
        i++
    }
    return result
}
