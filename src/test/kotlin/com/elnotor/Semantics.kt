package com.elnotor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Test helper: the texts that the composables of [activity]'s window show, in the order of their semantics trees. */
fun composedTexts(activity: Activity): List<String> = composedTexts(activity.window.decorView)

/** Test helper: the texts that the composables under [root] (a window's decor view) show. */
fun composedTexts(root: View): List<String> =
    semanticsNodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/**
 * Test helper: taps the composable that shows [text] (or is described by it) as the user does, through the OnClick
 * action of the nearest node (itself or a parent) that has one; fails when no shown text is [text].
 */
fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

/** Test helper: as [tapText] for an activity, under [root] (a dialog's window, for one). */
fun tapText(root: View, text: String) {
    var node: SemanticsNode? = semanticsNodes(root)
        .firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        ?: throw AssertionError("no \"$text\" among ${composedTexts(root)}")
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    checkNotNull(node) { "\"$text\" is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
}

private fun semanticsNodes(root: View): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    roots(root).filter { (it as View).isShown }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return out
}
