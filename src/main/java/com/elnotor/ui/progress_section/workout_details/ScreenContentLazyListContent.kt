/*
 * Builds the lazy list for the workout details screen: a header, statistics, target zones and a
 * list title, then one row per exercise. Clicks on target zones and exercise cells become
 * WorkoutDetailsEvent values passed to onEvent. Most content comes from the details field. The
 * challenge flag, header holder and gender come from state.
 */
package com.elnotor.ui.progress_section.workout_details

import androidx.compose.foundation.lazy.LazyListScope
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.progress_section.models.Exercise
import com.elnotor.domain.progress_section.models.WorkoutDetails
import com.elnotor.ui.progress_section.components.ExerciseCell
import com.elnotor.ui.progress_section.components.TargetZones

private class ScreenContentLazyListContent(
    private val details: WorkoutDetails,
    private val state: WorkoutDetailsState,
    private val onEvent: (WorkoutDetailsEvent) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The item lambdas capture these locals instead of the instance fields.
        val details = this.details
        val state = this.state

        val onEvent = this.onEvent

        // The challenge flag is read from state.details, not from the details field.
        lazyListScope.item("header") {
            WorkoutHeader(
                details.name,
                details.timeSpentMinutes,
                details.targetAreasString,
                state.details.challengeId != null,
                headerHolder = state.headerHolder
            )
        }
        lazyListScope.item("statistic") {
            WorkoutStatistic(details.timeSpentSec, details.caloriesBurned, details.exercisesCount)
        }
        lazyListScope.item("targetZones") {
            // When state.gender is null, the figure falls back to Gender.MALE.
            TargetZones(
                gender = state.gender ?: Gender.MALE,
                targetAreas = details.targetAreas,
                targetAreasString = details.targetAreasString,
                onTargetZonesClicked = { onEvent(WorkoutDetailsEvent.OnTargetZonesClicked) }
            )
        }
        // The title item reuses one shared content lambda instead of building one on each call.
        lazyListScope.item(key = "List title", content = `ComposableSingletons$WorkoutDetailsScreenContentKt`.listTitleItem)
        // Each exercise gets its own item, keyed by its hash and position.
        details.exercises.forEachIndexed { index, item ->
            val exercise: Exercise = item
            // Lazy list keys must be unique. Adding the index keeps equal exercises apart: the
            // same hash 123 gives "123_0" and "123_1".
            lazyListScope.item("${exercise.hashCode()}_${index}") {
                ExerciseCell(exercise, onExerciseClicked = { onEvent(WorkoutDetailsEvent.OnExerciseClicked(it)) })
            }
        }
    }
}
