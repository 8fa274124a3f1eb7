/*
 * Turns the player's mixed list rows into summary entries: only exercise rows are kept, rest
 * exercises are dropped, and each remaining exercise becomes one SummaryItem with its set counts,
 * logged rounds, units and body part.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.Units
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.ItemRow
import tech.torravel.fitapps_core.extention.orDefault

@Suppress("UNCHECKED_CAST")
internal fun summaryItems(
    rows: List<*>,
    units: Units
): List<SummaryItem> {
    // Rows of any other type are skipped, so a list without exercise rows gives an empty summary.
    val exerciseItems = rows.filterIsInstance<ExerciseItem>()
    return exerciseItems
        .filter { it.exercise.type != Exercise.Type.REST }
        .map { item ->
            val gymInfo = item.gymExerciseInfo
            // A missing gymExerciseInfo still yields an entry, with zero sets, zero logged and
            // empty rounds data.
            SummaryItem(
                exerciseId = item.exercise.id,
                exerciseIconUrl = item.exercise.imgUrl,
                exerciseName = item.exercise.name,
                roundsCount = gymInfo?.setsCount ?: 0,
                roundsCompletedCount = gymInfo?.setsLogged ?: 0,
                roundsData = gymInfo?.roundsData ?: emptyList<Any>(),
                units = units,
                // Unknown target area keys fall back to the first entry
                bodyType = item.exercise.targetArea?.let { key ->
                    TargetArea.entries.firstOrNull { it.key == key }
                        ?: TargetArea.entries[0]
                }?.toBodyPart().orDefault(WorkoutBodyPart.EMPTY)
            )
        }
}
