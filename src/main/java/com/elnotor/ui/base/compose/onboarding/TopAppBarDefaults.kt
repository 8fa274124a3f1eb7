/*
 * Builds the onboarding top app bar's exit-until-collapsed scroll behavior around a state that the
 * caller owns.
 */
package com.elnotor.ui.base.compose.onboarding

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable

internal object TopAppBarDefaults {
    @Composable
    internal fun exitUntilCollapsedScrollBehavior(
        state: TopAppBarState
    ): TopAppBarScrollBehavior {
        // A stiffness of 400 matches Compose's medium-low spring stiffness.
        val snapAnimationSpec: AnimationSpec<Float> = spring(stiffness = 400f)
        // rememberSplineBasedDecay can only be called during composition, which is why this
        // factory is @Composable.
        val decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay()

        return ExitUntilCollapsedScrollBehavior(
            state = state,
            animationSpec = snapAnimationSpec,
            decayAnimationSpec = decayAnimationSpec,
            canScroll = { true }
        )
    }
}
