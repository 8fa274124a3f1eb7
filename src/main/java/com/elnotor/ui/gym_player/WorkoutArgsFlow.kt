package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

private fun Flow<WorkoutData?>.toWorkoutArgs(): Flow<WorkoutArgs> {
    return filterNotNull().map { it.workoutArgs }
}
