/*
 * Returns the ContentTransform captured at construction whatever the scope holds, so the
 * transition never depends on the initial or target state.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

private class FeedbackSceneContentTransformLambda(
    private val transform: ContentTransform
) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        return transform
    }
}
