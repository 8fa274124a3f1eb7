/*
 * Turns click actions from the workout preview exercise list into navigation, analytics events and
 * view-model state changes, and is itself a function value of type (ExercisesClickAction) -> Unit.
 * Change and item clicks launch on the fragment's lifecycleScope, read the workout id, title and
 * strength flag from the view model and the workout type from the fragment's arguments, and
 * navigate to the change-exercise or exercise-details screen. Toggle actions flip one entry per
 * block type in the view model's enabled or collapsed maps. Warm-up and cool-down enable toggles
 * also log the new state.
 */
package com.elnotor.ui.workout.preview

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.core_analytics.extensions.trackEvent
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.ui.workout.preview.adapter.ExercisesClickAction
import com.elnotor.util.extention.navigate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Reaches through the fragment for its view model, nav controller, arguments, resources and
 * analytics tracker, so each call relies on the fragment being attached.
 */
internal class ExercisesClickActionHandler(
    private val fragment: WorkoutPreviewFragment
) : (ExercisesClickAction) -> Unit {
    override fun invoke(action: ExercisesClickAction) {
        when (action) {
            is ExercisesClickAction.Change -> {
                fragment.lifecycleScope.launch {
                    // A block with no alternatives map ends the coroutine silently, with no
                    // analytics event and no navigation.
                    val alternatives = action.item.workoutBlock.alternatives ?: return@launch
                    val exerciseToCloseAlternatives = action.item.exercise
                    // The alternatives map is keyed by target area. The entry for this exercise's
                    // area is passed to the change screen as its inventory. A missing entry also
                    // ends the coroutine silently.
                    val inventory = alternatives[exerciseToCloseAlternatives.targetArea]
                        ?: return@launch
                    val categoryName =
                        fragment.getString(fragment.getWorkoutPreviewArgs().buildWorkoutArgs.workoutType.titleRes)
                    // The event is tracked only after both lookups succeed, and before navigating.
                    fragment.analyticsTracker.trackEvent(
                        "preview__change__click",
                        mapOf(
                            "workout_id" to fragment.viewModel.getWorkoutId(),
                            "category_name" to categoryName,
                            "exercise_name" to exerciseToCloseAlternatives.name
                        )
                    )
                    fragment.findNavController().navigate(
                        R.id.action_global_to_change_exercise_b,
                        ChangeExerciseFragment.createArgs(
                            ExerciseToChange(
                                exercise = exerciseToCloseAlternatives,
                                workoutBlockId = action.item.workoutBlock.blockId
                            ),
                            inventory,
                            fragment.viewModel.getWorkoutId(),
                            fragment.viewModel.getWorkoutTitle(),
                            fragment.getWorkoutPreviewArgs().buildWorkoutArgs.workoutType,
                            SourceOfOpen.PREVIEW,
                            fragment.viewModel.isStrengthWorkout()
                        )
                    )
                }
            }

            is ExercisesClickAction.ItemClicked -> {
                fragment.lifecycleScope.launch {
                    val details = action.item
                    // Items flagged as not showing details ignore the click entirely.
                    if (!details.needShowExerciseDetails) return@launch
                    // Rest items never open the details screen, even when their details flag is
                    // set.
                    if (details.exercise.type != Exercise.Type.REST) {
                        fragment.findNavController().navigate(
                            R.id.action_workout_preview_b_to_exercise_details_b,
                            args = ExerciseDetailsFragment.newInstance(
                                details.exercise,
                                fragment.viewModel.getWorkoutId(),
                                fragment.viewModel.getWorkoutTitle(),
                                fragment.getWorkoutPreviewArgs().buildWorkoutArgs.workoutType,
                                SourceOfOpen.PREVIEW,
                                null,
                                null,
                                fragment.viewModel.isStrengthWorkout(),
                            )
                        )
                    }
                }
            }

            is ExercisesClickAction.ToggleBlockEnabledState -> {
                fragment.viewModel.mutableBlockEnabled.update {
                    it.toMutableMap().apply {
                        // A missing key counts as true, so the first toggle of a block stores
                        // false. After that the stored value simply flips, for example false
                        // becomes true.
                        this[action.blockType] = !(this[action.blockType] ?: true)
                    }
                }
                when (action.blockType) {
                    BlockType.WARM_UP -> {
                        // This is read after the update, so the event reports the new state: a
                        // warm-up going from off to on logs "turn on". The key is always present,
                        // because the update above just wrote it.
                        val currentState = fragment.viewModel.mutableBlockEnabled.value[action.blockType] == true
                        fragment.viewModel.analyticsTracker.trackEvent(
                            "preview__warmup__click",
                            mapOf(
                                "state" to if (currentState) "turn on" else "turn off"
                            )
                        )
                    }
                    BlockType.COOL_DOWN -> {
                        val currentState = fragment.viewModel.mutableBlockEnabled.value[action.blockType] == true
                        fragment.viewModel.analyticsTracker.trackEvent(
                            "preview__cooldown__click",
                            mapOf(
                                "state" to if (currentState) "turn on" else "turn off"
                            )
                        )
                    }
                    else -> Unit
                }
            }

            is ExercisesClickAction.ToggleBlockExpandedState -> {
                fragment.viewModel.mutableBlockCollapsed.update {
                    it.toMutableMap().apply {
                        // This uses the same default as the enabled map: a block with no entry is
                        // treated as true (collapsed), so its first toggle stores false.
                        this[action.blockType] = !(this[action.blockType] ?: true)
                    }
                }
            }
        }
    }
}
