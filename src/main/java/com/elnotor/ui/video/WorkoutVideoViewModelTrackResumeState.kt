/*
 * Sends the exercise resume event, skipped when getParamsMlExercise returns null.
 */
package com.elnotor.ui.video

public suspend fun WorkoutVideoViewModel.trackResumeState() {
    getParamsMlExercise(null)?.let {
        analyticsTracker.sendEvent("player__exercise__resume", it)
    }
}
