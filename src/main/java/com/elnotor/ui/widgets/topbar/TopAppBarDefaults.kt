/*
 * Builds the exit-until-collapsed behavior around a caller-owned state, using a
 * medium-low-stiffness spring and a spline decay, with canScroll fixed to true.
 */
package com.elnotor.ui.widgets.topbar

import com.elnotor.ui.base.compose.onboarding.TopAppBarState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable

object TopAppBarDefaults {
    /**
     * Must run inside composition because rememberSplineBasedDecay is composable and remembered.
     */
    @Composable
    fun exitUntilCollapsedScrollBehavior(state: TopAppBarState): TopAppBarScrollBehavior {
        return ExitUntilCollapsedScrollBehavior(
            state = state,
            animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
            decayAnimationSpec = rememberSplineBasedDecay(),
            canScroll = { true }
        )
    }
}
