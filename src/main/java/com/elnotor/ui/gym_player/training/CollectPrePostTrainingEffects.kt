/*
 * Handles one-shot effects from the pre/post training view model. Each effect becomes either a
 * fragment navigation, a call into the gym player view model, or a write of round data into that
 * view model's saved state. Alternatives are looked up by the exercise's target area in the map
 * that collectBlockCompletion stores on the pre/post view model. Until that collector has set the
 * map, lookups yield empty lists.
 */
package com.elnotor.ui.gym_player.training

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingUiEffect
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment
import com.elnotor.util.extention.navigateSafe
import elnotor.workout.home.gym.abs.loseweight.R

internal suspend fun collectPrePostTrainingEffects(
    fragment: GymPlayerExerciseFragment
) {
    fragment.prePostViewModel.effects.collect { effect ->
        when (effect) {
            is PrePostTrainingUiEffect.OpenChangeExercise -> {
                // An unset alternatives map and an unknown target area both give an empty list.
                val alternatives =
                    fragment.prePostViewModel.alternatives?.get(
                        effect.exercise.targetArea
                    ) ?: emptyList()
                fragment.openChangeExercise(effect.exercise, alternatives)
            }

            is PrePostTrainingUiEffect.OpenExerciseDetails -> {
                // Alternatives are passed only when the effect allows changing the exercise.
                // Otherwise the details screen gets none.
                val alternatives =
                    if (effect.allowChangeExercise)
                        fragment.prePostViewModel.alternatives
                            ?.get(effect.exercise.targetArea) ?: emptyList()
                    else
                        emptyList()

                fragment.openExerciseDetails(effect.exercise, alternatives)
            }

            PrePostTrainingUiEffect.CloseScreen -> {
                fragment.gymPlayerViewModel.onExitRequested()
            }

            PrePostTrainingUiEffect.OnFinishBlock -> {
                fragment.gymPlayerViewModel.onBlockComplete(fragment.args.workoutBlockId)
            }

            PrePostTrainingUiEffect.OpenExercisesList -> {
                fragment.openExercisesList()
            }

            is PrePostTrainingUiEffect.ApplyStateChanges -> {
                // Only completed exercises are recorded. Incomplete ones keep whatever rounds data
                // they already had.
                val completedExercisesIds = effect.state
                    .filter { it.isCompleted }
                    .map { it.exercise.id }
                    .toSet()

                val policy = effect.blockType
                // Each completed id maps to a single-element list holding one RoundData built with
                // the effect's block type.
                val completedExercises = completedExercisesIds.associateWith {
                    listOf(RoundData(null, null, null, policy, true, false))
                }
                // The map is copied so that entries for other exercises survive, and putAll then
                // replaces the entries for completed ids. For example, {a:[r1], b:[r2]} with b
                // completed becomes {a:[r1], b:[new]}.
                val roundsData = fragment.gymPlayerViewModel.roundsData.value.toMutableMap()
                roundsData.putAll(completedExercises)

                val savedStateHandle = fragment.gymPlayerViewModel.savedStateHandle
                // The merged map is written back through the saved state handle under
                // "rounds_data_key", not assigned to roundsData directly.
                savedStateHandle["rounds_data_key"] = roundsData
            }

            is PrePostTrainingUiEffect.OpenReportWorkout -> {
                fragment.findNavController().navigateSafe(
                    resId = R.id.action_to_report_workout,
                    args = ReportWorkoutFragment.createArguments(
                        workoutArgs = effect.args,
                        exerciseId = effect.exerciseId,
                        workoutStartedFrom = effect.source,
                        sourceScreen = SourceScreen.GymPlayerExercise,
                    )
                )
            }
        }
    }
}
