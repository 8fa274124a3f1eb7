package com.elnotor.ui.workout.complete.feedback

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

private object WorkoutFeedbackContentTransform : (AnimatedContentTransitionScope<UiState>) -> ContentTransform {
    override fun invoke(
        transition: AnimatedContentTransitionScope<UiState>,
    ): ContentTransform = when {
        // Moving into Intro cross-fades over 200 ms, with one spec shared by fade in and fade out;
        // every other target uses createDefaultSlideTransition.
        transition.targetState is UiState.Intro -> tween<Float>(durationMillis = 200).let { spec ->
            fadeIn(animationSpec = spec) togetherWith fadeOut(animationSpec = spec)
        }

        else -> transition.createDefaultSlideTransition()
    }
}
