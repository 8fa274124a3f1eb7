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
import androidx.fragment.app.Fragment
import kotlinx.coroutines.awaitCancellation

/**
 * Test helper: the semantics nodes of every composition shown under [root] (a window's decor view, a fragment's view),
 * one per composable, or [merged] as an accessibility service reads them (a button with its label and icon).
 */
@OptIn(ExperimentalComposeUiApi::class)
fun composeNodes(root: View, merged: Boolean = false): List<SemanticsNode> = buildList {
    fun walk(view: View) {
        if (!view.isShown) return
        // The window stays hidden under Robolectric, so no frame lays out what a recomposition changed: the
        // composition is measured and laid out here, as the Compose test rule does before it reads the semantics.
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest()
            addAll(view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
}

fun composeNodes(activity: Activity, merged: Boolean = false) = composeNodes(activity.window.decorView, merged)
fun composeNodes(fragment: Fragment, merged: Boolean = false) = composeNodes(fragment.requireView(), merged)

/** Test helper: the texts that [this] node shows. */
val SemanticsNode.texts: List<String> get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Test helper: the texts that the compositions of [activity]'s window show, in the order of their semantics trees. */
fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { it.texts }

fun SemanticsNode.placed() = boundsInRoot.width > 0

/** Test helper: taps [this] node, or the nearest parent that takes the tap, through its OnClick action. */
fun SemanticsNode.tap() {
    generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Test helper: the node that takes the tap (itself or a parent) of the composable under [root] that shows [text] or is
 * described by it, ignoring case, a placed one first (a screen may compose copies that it does not place); null while
 * none is shown or it is disabled.
 */
fun tappable(root: View, text: String): SemanticsNode? = composeNodes(root)
    .filter { n -> (n.texts + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it.equals(text, ignoreCase = true) } }
    .sortedBy { !it.placed() }
    .firstNotNullOfOrNull { n ->
        generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }?.takeIf { SemanticsProperties.Disabled !in it.config }
    }

/** Test helper: taps the [tappable] composable under [root] that shows [text], once it is shown. */
fun tapText(root: View, text: String) {
    runUntil("'$text'") { tappable(root, text) != null }
    tappable(root, text)!!.tap()
}

fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)
fun tapText(fragment: Fragment, text: String) = tapText(fragment.requireView(), text)

/**
 * Test helper: taps the composable described by [description] in the row (the tappable parent) of the composable under
 * [root] that shows [text], once it is shown: that row's own icon, not another row's.
 */
fun tapInRow(root: View, text: String, description: String) {
    runUntil("'$text'") { tappable(root, text) != null }
    val row = tappable(root, text)!!
    composeNodes(root).first { n ->
        n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) &&
            generateSequence(n) { it.parent }.any { it.id == row.id }
    }.tap()
}

/** Test helper: types [text] into the [index]th editable composable of [activity], through its SetText action; false when there is none. */
fun typeText(activity: Activity, text: String, index: Int = 0): Boolean {
    val node = composeNodes(activity, merged = true).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index) ?: return false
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
