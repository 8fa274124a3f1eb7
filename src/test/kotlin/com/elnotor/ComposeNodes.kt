package com.elnotor

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Test helper: taps the composable that a user sees as [label] (its content description or text, in the merged
 * semantics of any Compose view under [root]) through its OnClick action, as a tap does; false when none is shown.
 */
fun clickComposable(root: View, label: String): Boolean {
    val node = composeRoots(root).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode, label) } ?: return false
    val clickable = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        ?: return false
    return clickable.config[SemanticsActions.OnClick].action!!.invoke()
}

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun find(node: SemanticsNode, label: String): SemanticsNode? {
    val config = node.config
    val labels = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    return if (label in labels) node else node.children.firstNotNullOfOrNull { find(it, label) }
}
