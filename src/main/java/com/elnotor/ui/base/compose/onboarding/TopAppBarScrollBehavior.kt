/*
 * Describes what a top app bar needs from a scroll behavior: shared state, optional settle
 * animations and a nested scroll connection for scrolling content.
 */
package com.elnotor.ui.base.compose.onboarding

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.Stable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

@Stable
internal interface TopAppBarScrollBehavior {

    val state: TopAppBarState

    val animationSpec: AnimationSpec<Float>?

    val decayAnimationSpec: DecayAnimationSpec<Float>?

    val nestedScrollConnection: NestedScrollConnection
}
