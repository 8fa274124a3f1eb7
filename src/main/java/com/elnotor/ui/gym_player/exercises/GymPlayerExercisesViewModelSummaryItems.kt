/*
 * Converts preview rows into summary items for the gym player. Only exercise rows that are not
 * rest are kept, in their original order. Missing gym data becomes zero sets, zero reps and an
 * empty weight list.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.ItemRow
import com.elnotor.ui.workout.preview.adapter.SummaryItem

internal class GymPlayerExercisesViewModelSummaryItems : suspend (List<ItemRow>, Units) -> List<SummaryItem> {
    override suspend fun invoke(rows: List<ItemRow>, units: Units): List<SummaryItem> {
        return rows.filterIsInstance<ExerciseItem>()
            .filter { it.exercise.type != Exercise.Type.REST }
            .map { item ->
                val exercise = item.exercise
                // gymInfo may be null, and each field read from it below then falls back to a
                // default.
                val gymInfo = item.gymInfo
                // Unknown target area keys fall back to the first TargetArea
                val bodyPart = exercise.targetArea?.let { key ->
                    (TargetArea.values().firstOrNull { it.key == key } ?: TargetArea.values()[0]).toBodyPart()
                }
                // The same units value is passed to every item.
                SummaryItem(
                    exercise.id,
                    exercise.imgUrl,
                    exercise.name,
                    gymInfo?.sets ?: 0,
                    gymInfo?.reps ?: 0,
                    gymInfo?.weights ?: emptyList(),
                    units,
                    bodyPart ?: WorkoutBodyPart.EMPTY
                )
            }
    }
}
