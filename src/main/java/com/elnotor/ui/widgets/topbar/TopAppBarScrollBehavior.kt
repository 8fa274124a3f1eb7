/*
 * Exposes a top app bar behavior's state, settle animation specs and nested-scroll connection;
 * @Stable promises Compose that any change to these properties is observable to it.
 */
package com.elnotor.ui.widgets.topbar

import com.elnotor.ui.base.compose.onboarding.TopAppBarState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.Stable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

@Stable
interface TopAppBarScrollBehavior {
    fun reset()
    val state: TopAppBarState
    val animationSpec: AnimationSpec<Float>?
    val decayAnimationSpec: DecayAnimationSpec<Float>?
    val nestedScrollConnection: NestedScrollConnection
}
