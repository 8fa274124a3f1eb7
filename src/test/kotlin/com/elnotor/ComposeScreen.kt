package com.elnotor

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment

/**
 * Test helper: the semantics nodes of [fragment]'s composition, laid out as a device's next frame lays them out.
 * Compose lays out a change that keeps the screen's size while the window draws, and Robolectric's legacy graphics
 * leave the activity's window hidden, so it is never drawn (marking windows visible lets endless animations run the
 * looper forever); measuring the view again does that layout.
 */
fun semanticsNodes(fragment: Fragment): List<SemanticsNode> {
    fun root(v: View): View? = v.takeIf { it is ViewRootForTest }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    fun SemanticsNode.tree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.tree() }
    val view = root(fragment.requireView()) ?: return emptyList()
    view.forceLayout()
    view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
    view.layout(view.left, view.top, view.right, view.bottom)
    return (view as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.tree()
}

fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
fun SemanticsNode.placed() = boundsInRoot.width > 0
fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke()

/** Test helper: taps the placed clickable on [fragment]'s screen that holds the text [text] (ignoring case), once shown. */
fun tapText(fragment: Fragment, text: String) {
    fun target() = semanticsNodes(fragment).filter { it.placed() && it.text()?.equals(text, true) == true }
        .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
    runUntil("'$text' on ${fragment.javaClass.simpleName}") { target() != null }
    target()!!.tap()
}
