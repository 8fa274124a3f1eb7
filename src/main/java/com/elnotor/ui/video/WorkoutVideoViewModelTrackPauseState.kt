/*
 * Sends the exercise pause event, skipped when getParamsMlExercise returns null.
 */
package com.elnotor.ui.video

public suspend fun WorkoutVideoViewModel.trackPauseState() {
    getParamsMlExercise(null)?.let {
        analyticsTracker.sendEvent("player__exercise__pause", it)
    }
}
