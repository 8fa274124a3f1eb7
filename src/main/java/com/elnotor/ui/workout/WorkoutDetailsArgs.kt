/*
 * Carries what identifies and describes one workout as a single Serializable value: ids, name,
 * description, preview urls or resource ids, date, source, challenge details and flags. The
 * companion provides a DEFAULT instance with every nullable field null and every flag false.
 */
package com.elnotor.ui.workout

import com.elnotor.ui.workout.builder.enums.WorkoutSource
import java.io.Serializable
import java.time.LocalDate

/**
 * Only four parameters have defaults; because workoutId's default comes before required
 * parameters, a caller omitting it must pass the rest by name.
 */
data class WorkoutDetailsArgs(
    val workoutId: Int? = null,
    val cachedWorkoutId: Int?,
    val workoutName: String?,
    val description: String?,
    val previewUrl: String?,
    val workoutPreviewUrl: String?,
    val source: String,
    val workoutDate: LocalDate,
    val workoutSource: WorkoutSource,
    val challengeId: Int?,
    val challengePosition: Int?,
    val workoutDurationInSeconds: Int? = null,
    val previewResId: Int?,
    val bigPreviewResId: Int? = null,
    val isFirstWorkout: Boolean,
    val isTimeFramedPlan: Boolean,
    val isEditable: Boolean = false,
) : Serializable {

    companion object {
        /**
         * DEFAULT is created once, when the companion initializes, so its workoutDate is fixed to
         * that day and is not refreshed on later reads.
         */
        @JvmField
        val DEFAULT = WorkoutDetailsArgs(
            workoutId = null,
            cachedWorkoutId = null,
            workoutName = null,
            description = null,
            previewUrl = null,
            workoutPreviewUrl = null,
            source = "Debug by ID",
            workoutDate = LocalDate.now(),
            workoutSource = WorkoutSource.CHALLENGE,
            challengeId = null,
            challengePosition = null,
            workoutDurationInSeconds = null,
            previewResId = null,
            bigPreviewResId = null,
            isFirstWorkout = false,
            isTimeFramedPlan = false,
            isEditable = false,
        )
    }
}
