package com.elnotor.ui.base.compose.onboarding

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * The scroll state of a collapsing top app bar. [heightOffset] runs from 0 (expanded) down to
 * [heightOffsetLimit] (collapsed); [contentOffset] is the scroll that the content below has taken.
 */
@Stable
class TopAppBarState(
    initialHeightOffsetLimit: Float,
    initialHeightOffset: Float,
    initialContentOffset: Float,
) {
    /** The most negative height offset: the bar's collapsible height, negated. */
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)

    private var offset by mutableFloatStateOf(initialHeightOffset)

    /** Kept between [heightOffsetLimit] and 0. */
    var heightOffset: Float
        get() = offset
        set(value) {
            offset = value.coerceIn(minimumValue = heightOffsetLimit, maximumValue = 0f)
        }

    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /** 0 when expanded, 1 when collapsed. */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f

    companion object {
        val Saver: Saver<TopAppBarState, *> = listSaver(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = { TopAppBarState(it[0], it[1], it[2]) },
        )
    }
}

/** A [TopAppBarState] that survives recreation; the limit is set once the bar is measured. */
@Composable
fun rememberTopAppBarState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f,
): TopAppBarState = rememberSaveable(saver = TopAppBarState.Saver) {
    TopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset)
}

/**
 * After a fling, lets the bar's offset decay with the remaining [velocity], then snaps a half-open
 * bar to fully collapsed or expanded, whichever is nearer. Returns the velocity that the bar took.
 */
internal suspend fun settleAppBar(
    state: TopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
): Velocity {
    // A bar that is fully open or fully closed has nothing to settle.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        return Velocity.Zero
    }
    var remainingVelocity = velocity
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingAnimationSpec) {
            val delta = value - lastValue
            val initialHeightOffset = state.heightOffset
            state.heightOffset = initialHeightOffset + delta
            val consumed = abs(initialHeightOffset - state.heightOffset)
            lastValue = value
            remainingVelocity = this.velocity
            // Stop once the bar reaches either end and can take no more of the fling.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
    }
    if (snapAnimationSpec != null && state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
        AnimationState(initialValue = state.heightOffset).animateTo(
            if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
            animationSpec = snapAnimationSpec,
        ) { state.heightOffset = value }
    }
    return Velocity(0f, remainingVelocity)
}
