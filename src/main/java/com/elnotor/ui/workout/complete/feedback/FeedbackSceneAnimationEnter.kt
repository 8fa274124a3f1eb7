/*
 * Returns the given Int offset unchanged, so 120 maps to 120.
 */
package com.elnotor.ui.workout.complete.feedback

private object FeedbackSceneAnimationEnter : (Int) -> Int {
    override fun invoke(offset: Int) = offset
}
