package com.elnotor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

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
val SemanticsNode.texts: List<String> get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Test helper: the texts that [activity]'s compositions show. */
fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { it.texts }

/** Test helper: taps the first clickable node of [activity] that [matches], through its OnClick action. */
fun clickCompose(activity: Activity, matches: (SemanticsNode) -> Boolean) {
    val node = composeNodes(activity).first { SemanticsActions.OnClick in it.config && matches(it) }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Test helper: taps the first clickable node of [activity] that shows [text] (in any case). */
fun clickComposeText(activity: Activity, text: String) = clickCompose(activity) { node -> node.texts.any { it.equals(text, ignoreCase = true) } }

