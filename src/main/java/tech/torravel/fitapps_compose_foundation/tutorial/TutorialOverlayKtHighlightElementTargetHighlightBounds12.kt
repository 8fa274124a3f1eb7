/*
 * Turns one list of highlight specs into the rect state. A null list clears the state. Otherwise
 * the new rects are set directly when no previous rects were saved, or animated from the saved
 * rects through SuspendAnimationKt.c. The finally block copies whatever the state holds into
 * savedAnimationState, so the next call starts from the last rects shown.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal class TutorialOverlayKtHighlightElementTargetHighlightBounds12(private val state: MutableState<List<HighlightRectForDraw>?>, private val savedAnimationState: Ref.ObjectRef<List<HighlightRectForDraw>?>, private val animationSpec: AnimationSpec<Float>, private val density: Density, private val layoutDirection: LayoutDirection) {
    suspend fun run(list: List<TutorialController.HighlightSpec>?) {
        try {
            if (list == null) {
                state.value = null
                return
            }

            val specs = CollectionsKt.z(list)
            val arrayList = ArrayList<HighlightRectForDraw>(CollectionsKt.r(specs, 10))
            val iterator = specs.iterator()
            if (iterator.hasNext()) {
                // Converting a highlight spec is not supported and fails
                iterator.next()
                throw NullPointerException()
            }

            // list2 holds the rects saved by the previous call; null or empty means there is
            // nothing to blend from, so the target is applied at once.
            val list2 = savedAnimationState.element
            if (list2 == null || list2.isEmpty()) {
                state.value = arrayList
                return
            }

            // This runs SuspendAnimationKt.c with target 1.0F and animationSpec, handing it the
            // interpolating callback that writes each step's rects into state.
            SuspendAnimationKt.c(1.0F, animationSpec, TutorialOverlayKtHighlightElementTargetHighlightBounds121(state, list2, arrayList))
        } finally {
            // This also runs when the animation is cancelled part-way, so the saved list is the
            // partly interpolated one and the next animation continues from it.
            savedAnimationState.element = state.value
        }
    }
}
