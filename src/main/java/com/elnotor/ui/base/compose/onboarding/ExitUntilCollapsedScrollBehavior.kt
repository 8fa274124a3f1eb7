package com.elnotor.ui.base.compose.onboarding

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec

/**
 * A [TopAppBarScrollBehavior] that collapses the top app bar as the content is scrolled up
 * and expands it again once the content has been scrolled back to its top.
 */
internal class ExitUntilCollapsedScrollBehavior(
    override val state: TopAppBarState,
    override val animationSpec: AnimationSpec<Float>?,
    override val decayAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true },
) : TopAppBarScrollBehavior {
    // Built with this, so the connection reads canScroll, state and the animation specs from this
    // behavior on each event.
    override val nestedScrollConnection =
        ExitUntilCollapsedNestedScrollConnection(behavior = this)
}
