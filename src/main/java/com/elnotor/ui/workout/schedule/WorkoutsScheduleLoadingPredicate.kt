package com.elnotor.ui.workout.schedule

import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState

internal object WorkoutsScheduleLoadingPredicate : (WorkoutDaysScreenState) -> Boolean {

    override fun invoke(screenState: WorkoutDaysScreenState): Boolean {
        // True while the days are loading; every other screen state counts as loaded.
        return screenState.isLoading
    }
}
