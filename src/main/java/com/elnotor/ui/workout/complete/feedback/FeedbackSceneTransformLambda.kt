/*
 * Ignores the scope and always yields the ContentTransform given at construction, so every state
 * change uses that one transition.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

private class FeedbackSceneTransformLambda(
    private val transform: ContentTransform
) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        return transform
    }
}
