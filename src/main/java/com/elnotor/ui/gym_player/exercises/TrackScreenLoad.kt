/*
 * Sends the gym player's screen-load analytics event. It suspends until workout arguments are
 * available, then updates a user property and reports the workout's identity, type, entry source,
 * challenge placement, equipment and, when known, block-level data.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.util.analytics.getWorkoutTrackedData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun GymPlayerExercisesViewModel.trackScreenLoad() {
    // Suspends until the flow holds non-null arguments, then takes that first value only.
    val workoutArgs = workoutArgsFlow.filterNotNull().first()
    // This is read once, so block data reflects the ids known at this moment, not later updates.
    val workoutBlockIds = _workoutBlockIds.value
    with(analyticsTracker) {
        // Sets a user-level flag, separate from the per-event properties below.
        d(mapOf("has_workouts_watched" to true))
        g(
            "player__screen__load",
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
                put("challenge_id", workoutArgs.challengeId)
                put("challenge_position", workoutArgs.challengePosition)
                put(
                    "player_type",
                    "gym"
                )
                // An empty equipment list is reported as `["no_equipment"]` rather than as an
                // empty list.
                put(
                    "equipment",
                    workoutArgs.equipments.map { it.key }.ifEmpty { listOf("no_equipment") }
                )
                // Block-level properties are added only once block ids are known. Their keys are
                // merged into this map with `putAll`.
                if (workoutBlockIds != null) {
                    putAll(workoutBlockIds.getWorkoutTrackedData(workoutBlocks.value, workoutArgs.totalRounds))
                }
            }
        )
    }
}
