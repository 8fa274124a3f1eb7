/*
 * Drives a collapsing top app bar from nested scroll events. Upward pre-scroll shrinks the bar
 * before the content moves. Post-scroll tracks the content offset and grows the bar only with
 * leftover downward scroll. Post-fling hands the shared TopAppBarState to settleAppBar. canScroll
 * gates both scroll callbacks but not the fling.
 */
package com.elnotor.ui.widgets.topbar

import com.elnotor.ui.base.compose.onboarding.TopAppBarState
import com.elnotor.ui.base.compose.onboarding.settleAppBar
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class ExitUntilCollapsedScrollBehavior(
    override val state: TopAppBarState,
    override val animationSpec: AnimationSpec<Float>?,
    override val decayAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true }
) : TopAppBarScrollBehavior {

    override fun reset() {
    }

    // Collapses the app bar while content scrolls up and expands it again once the content reaches its top.
    override val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Only zero or negative y collapses the bar here, so a downward drag reaches the
            // content first and the content returns to its top before the bar grows.
            if (canScroll() && !(available.y > 0f)) {
                val previousOffset = state.heightOffset
                state.heightOffset = state.heightOffset + available.y
                // If heightOffset did not move, for example because the bar is already fully
                // collapsed, nothing is consumed; otherwise the full vertical delta is claimed and
                // the horizontal delta is left to the child.
                return if (previousOffset != state.heightOffset) available.copy(x = 0f) else Offset.Zero
            }
            return Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) {
                return Offset.Zero
            }
            // contentOffset accumulates how far the content itself has scrolled.
            state.contentOffset = consumed.y + state.contentOffset
            val consumedY: Float
            if (!(available.y < 0f) && !(consumed.y < 0f)) {
                // The content refused a downward drag, so it sits at its top and its accumulated
                // offset restarts at zero.
                if (consumed.y == 0f && available.y > 0f) {
                    state.contentOffset = 0f
                }
                if (!(available.y > 0f)) {
                    return Offset.Zero
                }
                val previousOffset = state.heightOffset
                state.heightOffset = state.heightOffset + available.y
                consumedY = state.heightOffset - previousOffset
            } else {
                // Upward motion makes the bar follow what the content consumed, and only the
                // change heightOffset actually accepted is reported.
                val previousOffset = state.heightOffset
                state.heightOffset = state.heightOffset + consumed.y
                consumedY = state.heightOffset - previousOffset
            }
            return Offset(0f, consumedY)
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            val superConsumed = super.onPostFling(consumed, available)
            // Adds the velocity settleAppBar uses to the default consumption, so the parent sees
            // the total.
            return superConsumed + settleAppBar(state, available.y, decayAnimationSpec, animationSpec)
        }
    }
}
