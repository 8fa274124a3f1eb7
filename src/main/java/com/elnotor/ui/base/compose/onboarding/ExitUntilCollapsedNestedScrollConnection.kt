package com.elnotor.ui.base.compose.onboarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * An implementation of a [NestedScrollConnection] that should be used with a nested scrollable
 * component, allowing for scroll interactions to collapse and expand a top app bar.
 */
internal class ExitUntilCollapsedNestedScrollConnection(
    private val behavior: ExitUntilCollapsedScrollBehavior,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Upward scroll collapses the bar before the content moves. Downward scroll goes to the
        // content first, so the bar expands only in onPostScroll.
        if (!behavior.canScroll() || available.y > 0f) return Offset.Zero
        val prevHeightOffset = behavior.state.heightOffset
        behavior.state.heightOffset += available.y
        return if (prevHeightOffset != behavior.state.heightOffset) {
            // We're in the middle of top app bar collapse or expand.
            // Consume only the scroll on the Y axis.
            available.copy(x = 0f)
        } else {
            // heightOffset did not change, so nothing is consumed and the content takes the whole
            // scroll.
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        if (!behavior.canScroll()) return Offset.Zero
        // Running total of scroll taken by the content; reset to zero below once the content is
        // back at its top.
        behavior.state.contentOffset += consumed.y
        // consumed.y is -ve when scrolling up
        return if (available.y < 0f || consumed.y < 0f) {
            // When scrolling up, just update the state's height offset.
            val oldHeightOffset = behavior.state.heightOffset
            behavior.state.heightOffset += consumed.y
            Offset(0f, behavior.state.heightOffset - oldHeightOffset)
        } else {
            if (consumed.y == 0f && available.y > 0f) {
                // Reset the total content offset to zero when scrolling all the way down.
                behavior.state.contentOffset = 0f
            }
            // Leftover downward scroll expands the bar; only the change heightOffset actually took
            // is reported as consumed.
            if (available.y > 0f) {
                val oldHeightOffset = behavior.state.heightOffset
                behavior.state.heightOffset += available.y
                Offset(0f, behavior.state.heightOffset - oldHeightOffset)
            } else Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val superConsumed = super.onPostFling(consumed, available)
        // Leftover fling velocity goes to settleAppBar, and its consumed velocity is added to
        // super's.
        return superConsumed + settleAppBar(
            behavior.state,
            available.y,
            behavior.decayAnimationSpec,
            behavior.animationSpec
        )
    }
}
