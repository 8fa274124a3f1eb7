/*
 * Holds, as one immutable value, everything needed to describe a single workout: its ids, names,
 * preview links, date, source and challenge placement. It is Serializable, so an instance can be
 * written out and restored whole, and the companion offers a ready-made default.
 */
package com.elnotor.domain.model.workout

import com.elnotor.domain.model.enums.workout.WorkoutSource
import java.io.Serializable
import java.time.LocalDate

/**
 * Properties with defaults may be omitted by callers, while the rest must always be passed. As a
 * data class, equality and copy cover every property, including workoutDate.
 */
data class WorkoutDetailsArgs(
    val workoutId: Int? = null,
    val cachedWorkoutId: Int?,
    val localWorkoutName: String?,
    val workoutName: String?,
    val description: String?,
    val itemPreviewUrl: String?,
    val workoutPreviewUrl: String?,
    val source: String,
    val workoutDate: LocalDate,
    val workoutSource: WorkoutSource,
    val challengeId: Int?,
    val challengePosition: Int?,
    val workoutDurationInSeconds: Int? = null,
    val previewResId: Int?,
    val isFirstWorkout: Boolean,
    val isEditable: Boolean = false,
    val completionId: Int? = null,
    val allEquipmentPrioritization: Boolean? = null,
    val bmiGroup: String? = null
) : Serializable {

    /**
     * DEFAULT is built on each access, so its workoutDate is the date of that use.
     */
    companion object {
        /**
         * All ids and texts are null, and challengeId stays null even with CHALLENGE as the
         * source. Parameters not listed here, such as completionId and bmiGroup, fall back to
         * their declared null defaults.
         */
        val DEFAULT get() = WorkoutDetailsArgs(
            workoutId = null,
            cachedWorkoutId = null,
            localWorkoutName = null,
            workoutName = null,
            description = null,
            itemPreviewUrl = null,
            workoutPreviewUrl = null,
            source = "Debug by ID",
            workoutDate = LocalDate.now(),
            workoutSource = WorkoutSource.CHALLENGE,
            challengeId = null,
            challengePosition = null,
            workoutDurationInSeconds = null,
            previewResId = null,
            isFirstWorkout = false,
            isEditable = false
        )
    }
}
