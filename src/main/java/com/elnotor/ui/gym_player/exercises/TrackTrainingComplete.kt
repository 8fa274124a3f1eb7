/*
 * Sends the gym player's training-complete analytics event. It waits for workout arguments and
 * then takes snapshots of blocks, per-exercise rounds, the completed-round count and the timers.
 * From these it derives percentages, durations in minutes and the skipped exercises. It also
 * updates user-level properties and records how the workout was ended.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.util.analytics.getWorkoutTrackedData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun GymPlayerExercisesViewModel.trackTrainingComplete(
    completionType: String,
) {
    // Formats to one decimal place, so 25f becomes "25.0".
    fun Float.formatOneDecimal(): String = "%.1f".format(this)

    val workoutArgs = workoutArgsFlow.filterNotNull().first()
    val workoutBlockIds = _workoutBlockIds.value
    // `distinct` counts an exercise that appears in several blocks only once.
    val allExercises = workoutBlocks.value.flatMap { it.exercises }.distinct()
    // An exercise counts as skipped when it has rounds and none of them is completed
    val skippedExercises = allExercises
        .filter { exercise -> roundsData.value[exercise.id]?.none { it.isCompleted } == true }
        .map { it.id to it.name }
    // Computed once, so the user property and the event report the same count.
    val completedRoundsCount = getCompletedRoundsCount()

    with(analyticsTracker) {
        // Completed rounds as a percentage of the target, for example 3 of 12 rounds gives 25.0.
        val progress = (completedRoundsCount.toFloat() / workoutArgs.totalRounds.toFloat()) * 100f
        // Elapsed time against planned duration, for example 90000 ms of 180000 ms gives 50.0.
        val totalProgress = getElapsedTime().toFloat() / getTotalDurationMillis() * 100f

        d(
            mapOf(
                "total_progress" to (currentUser.value?.totalPoints ?: 0),
                "has_workouts_complete" to true,
            )
        )
        // When `isInitialized` is true the source is "close_cross", otherwise "button".
        val complitionSource = if (isInitialized)
            "close_cross" else "button"
        g(
            "player__training__complete",
            buildMap {
                put(
                    "set_id",
                    workoutArgs.workoutId
                )
                put(
                    "set_name",
                    workoutArgs.title ?: resourcesProvider.getString(
                        workoutArgs.workoutType.titleRes
                    )
                )
                put(
                    "workout_type",
                    workoutArgs.workoutType.nameKey
                )
                put("source", workoutStartedFrom.key)
                put(
                    "progress",
                    progress.formatOneDecimal()
                )
                // In this event `total_progress` holds the completed-round count, not the
                // percentage.
                put("total_progress", completedRoundsCount)
                put(
                    "total_vs_target",
                    totalProgress.formatOneDecimal()
                )
                // Milliseconds become minutes, for example 90000 ms gives "1.5".
                put(
                    "actual_total_time",
                    (getElapsedTime() / 60000f).formatOneDecimal()
                )
                put(
                    "total_time",
                    (getTotalDurationMillis() / 60000f).formatOneDecimal()
                )
                put("challenge_id", workoutArgs.challengeId)
                put("challenge_position", workoutArgs.challengePosition)
                put("completion_type", completionType)
                put(
                    "player_type",
                    "gym"
                )
                put("complition source", complitionSource)
                // Names and ids come from the same list, so their positions line up.
                put("skipped_exercises", skippedExercises.map { it.second })
                put("skipped_exercise_ids", skippedExercises.map { it.first })
                put(
                    "equipment",
                    workoutArgs.equipments.map { it.key }.ifEmpty { listOf("no_equipment") }
                )
                if (workoutBlockIds != null) {
                    putAll(workoutBlockIds.getWorkoutTrackedData(workoutBlocks.value, workoutArgs.totalRounds))
                }
            }
        )
    }
}
