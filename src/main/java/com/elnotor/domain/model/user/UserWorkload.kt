package com.elnotor.domain.model.user

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart

/**
 * How loaded each body part is by recent workouts, in percent: 0 is fully recovered.
 */
data class UserWorkload(
    val data: Map<WorkoutBodyPart, Float>,
) {
    val workloads: Map<WorkoutBodyPart, Float>
        get() = data

    val bodyPartWorkloads: Map<WorkoutBodyPart, Float>
        get() = data

    val bodyPartsWorkload: Map<WorkoutBodyPart, Float>
        get() = data
}
