package com.elnotor.data.features.workouts.model

import com.elnotor.data.network.model.StartWorkoutInfoRequest
import com.elnotor.domain.model.workout.StartWorkoutInfo
import tech.torravel.fitapps_core.extention.dateTimeFormatter
import tech.torravel.fitapps_core.extention.toZonedDateTime

/** The start time goes out in the shared dateTimeFormatter form, like the completion requests. */
fun StartWorkoutInfo.toStartWorkoutInfoRequest() = StartWorkoutInfoRequest(
    createdAt = localCreatedAt.toZonedDateTime().format(dateTimeFormatter),
    mainWorkout = mainWorkout,
    workoutId = workoutId,
    completionUuid = completionUuid
)
