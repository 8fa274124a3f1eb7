/*
 * Sends the finish or skipped exercise event, chosen by isWorkoutCompleted, and sends nothing when
 * exercise parameters are null.
 */
package com.elnotor.ui.video

public suspend fun WorkoutVideoViewModel.trackSkipOrFinishState(isWorkoutCompleted: Boolean) {
    val eventName = if (isWorkoutCompleted) {
        "player__exercise__finish"
    } else {
        "player__exercise__skipped"
    }
    getParamsMlExercise(null)?.let {
        analyticsTracker.sendEvent(eventName, it)
    }
}
