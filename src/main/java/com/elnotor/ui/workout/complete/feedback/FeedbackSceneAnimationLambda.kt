/*
 * A singleton transition spec that returns createDefaultSlideTransition for the given
 * AnimatedContent scope. Because it is an object, every caller shares the same instance.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

private object FeedbackSceneAnimationLambda : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        return scope.createDefaultSlideTransition()
    }
}
