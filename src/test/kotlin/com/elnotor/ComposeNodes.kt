package com.elnotor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** Test helper: the merged semantics nodes of every composition shown in [activity]'s window. */
fun composeNodes(activity: Activity): List<SemanticsNode> = buildList {
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is ViewRootForTest) addAll(view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true))
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
}

/** Test helper: the texts that [activity]'s compositions show. */
fun composeTexts(activity: Activity): List<String> =
    composeNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Test helper: taps the first clickable node whose texts include [text] (ignoring case) through its OnClick action. */
fun clickComposeText(activity: Activity, text: String) {
    val node = composeNodes(activity).first { node ->
        SemanticsActions.OnClick in node.config &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
