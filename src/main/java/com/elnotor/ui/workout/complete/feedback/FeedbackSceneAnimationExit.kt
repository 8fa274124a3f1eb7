/*
 * Returns the negated offset, so 120 maps to -120 and 0 stays 0.
 */
package com.elnotor.ui.workout.complete.feedback

private object FeedbackSceneAnimationExit : (Int) -> Int {
    override fun invoke(offset: Int) = -offset
}
