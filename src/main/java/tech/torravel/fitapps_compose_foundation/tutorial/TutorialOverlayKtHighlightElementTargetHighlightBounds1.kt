/*
 * Wires up the highlight animation. A TutorialOverlayKtHighlightElementTargetHighlightSpecs lookup
 * is wrapped by SnapshotStateKt.p, and a TutorialOverlayKtHighlightElementTargetHighlightBounds12
 * handler is created to write rects into `state`. The handler's run and the spec source are then
 * handed to FlowKt.g. The handler and this method share one savedAnimationState reference, which
 * carries the last rects written from one spec list to the next.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

private class TutorialOverlayKtHighlightElementTargetHighlightBounds1(private val function: Function0<TutorialController.PopupSpec<*>?>,
        private val state: MutableState<List<HighlightRectForDraw>?>, private val animationSpec: AnimationSpec<Float>, private val density: Density,
        private val layoutDirection: LayoutDirection) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // This starts empty, so the first spec list that reaches the animation step is written
        // straight to the state without animating.
        val savedAnimationState = Ref.ObjectRef<List<HighlightRectForDraw>?>()
        val popupSpecState = SnapshotStateKt.p(TutorialOverlayKtHighlightElementTargetHighlightSpecs(function))
        val highlightBounds = TutorialOverlayKtHighlightElementTargetHighlightBounds12(state, savedAnimationState, animationSpec, density, layoutDirection)

        FlowKt.g(highlightBounds::run, popupSpecState)
    }
}
