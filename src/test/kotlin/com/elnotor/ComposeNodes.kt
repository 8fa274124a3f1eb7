package com.elnotor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.awaitCancellation

/** Test helper: the merged semantics nodes of every composition shown in [activity]'s window. */
@OptIn(ExperimentalComposeUiApi::class)
fun composeNodes(activity: Activity): List<SemanticsNode> = buildList {
    fun walk(view: View) {
        if (!view.isShown) return
        // The window stays hidden under Robolectric, so no frame lays out what a recomposition changed: the
        // composition is measured and laid out here, as the Compose test rule does before it reads the semantics.
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest()
            addAll(view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
}

/** Test helper: the texts that [node] shows. */
fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Test helper: taps the enabled clickable composable that shows [text], through its OnClick action; false when none shows it. */
fun clickText(activity: Activity, text: String): Boolean {
    val node = composeNodes(activity).firstOrNull { n ->
        n.texts().any { it == text } && n.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in n.config
    } ?: return false
    node.config[SemanticsActions.OnClick].action?.invoke()
    return true
}

/** Test helper: types [text] into the [index]th editable composable of [activity], through its SetText action; false when there is none. */
fun typeText(activity: Activity, text: String, index: Int = 0): Boolean {
    val node = composeNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index) ?: return false
    node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    return true
}

/** Holds every endless Compose animation (a blinking cursor, a spinner) before its first frame, as Compose's own test rule does. */
private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
}

/**
 * Test helper: runs [test] with the windows' compositions built without endless animations, whose frames would keep
 * Robolectric's looper from ever reaching a later time.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun <R> withoutInfiniteAnimations(test: () -> R): R =
    WindowRecomposerPolicy.withFactory({ view -> view.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }, test)

/** Test helper: the texts that [activity]'s compositions show. */
fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { it.texts() }

/** Test helper: taps the first clickable node whose texts include [text] (ignoring case) through its OnClick action. */
fun clickComposeText(activity: Activity, text: String) {
    val node = composeNodes(activity).first { node ->
        SemanticsActions.OnClick in node.config && node.texts().any { it.equals(text, ignoreCase = true) }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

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

/** Test helper: the texts that [node] shows. */
val SemanticsNode.texts: List<String> get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Test helper: taps the first clickable node of [activity] that [matches], through its OnClick action. */
fun clickCompose(activity: Activity, matches: (SemanticsNode) -> Boolean) {
    val node = composeNodes(activity).first { SemanticsActions.OnClick in it.config && matches(it) }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
