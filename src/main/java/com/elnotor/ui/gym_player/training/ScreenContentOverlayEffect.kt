/*
 * Turns the view model's UI effects into navigation, an exit bottom sheet, or values written to
 * the overlay state that ScreenContentBody draws. Effects are collected one at a time, so a delay
 * inside one effect holds back the next. showOverlay moves the state from null through None before
 * setting the real value, which gives the body's AnimatedContent a state to animate from.
 */
package com.elnotor.ui.gym_player.training

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController

import com.elnotor.ui.gym_player.UiEffect
import com.elnotor.ui.gym_player.exercises.ExitAlertBottomSheet
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.util.extention.navigateTo

import kotlinx.coroutines.delay

import elnotor.workout.home.gym.abs.loseweight.R

internal class ScreenContentOverlayEffect(
    private val fragment: GymPlayerExerciseFragment,
    private val lifecycle: Lifecycle,
    private val overlayState: MutableState<GymPlayerOverlayUiState?>,
) {
    suspend operator fun invoke() {
        suspend fun showOverlay(value: GymPlayerOverlayUiState) {
            // With no overlay shown yet, show an empty one briefly before the requested one.
            if (overlayState.value == null) {
                overlayState.value = GymPlayerOverlayUiState.None
                // This 50 ms pause lets composition pick up None first, so switching to the
                // requested value animates instead of appearing at once.
                delay(50)
            }
            overlayState.value = value
        }

        // Collection stops when the lifecycle drops below RESUMED and restarts on the next resume.
        fragment.gymPlayerViewModel.uiEffects
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .collect { effect ->
                when (effect) {
                    is UiEffect.OpenExercise -> {
                        // For the first training exercise, the block-begins overlay stays up for
                        // 2000 ms before navigation; other exercises navigate at once, and the
                        // overlay is not cleared here.
                        if (effect.isFirstTrainingExercise) {
                            showOverlay(GymPlayerOverlayUiState.TrainingBlockBegins)
                            delay(2000)
                        }

                        fragment.findNavController().navigateTo(
                            R.id.action_player_to_next_exercise,
                            GymPlayerExerciseFragment.createArgs(effect.args),
                        )
                    }

                    is UiEffect.ShowExitAlert -> {
                        // A new sheet is built for each effect, carrying the exit type in its
                        // arguments under "ExitAlertType", and it is shown through the child
                        // fragment manager.
                        ExitAlertBottomSheet()
                            .apply {
                                arguments = bundleOf("ExitAlertType" to effect.type)
                            }
                            .show(fragment.childFragmentManager, "ExitAlertBottomSheet")
                    }

                    is UiEffect.AskUserForOptionalCoolDown -> {
                        // This replaces any overlay already shown; the unlogged-exercises reminder
                        // below does the same and keeps only the entries that are ExerciseItem.
                        showOverlay(GymPlayerOverlayUiState.CoolDownSubmit(effect.info))
                    }

                    is UiEffect.ShowUnloggedExercisesReminder -> showOverlay(
                        GymPlayerOverlayUiState.UnloggedExercisesWarning(
                            exercises = effect.exercises.filterIsInstance<ExerciseItem>(),
                            skippable = effect.skippable,
                        ),
                    )

                    else -> Unit
                }
            }
    }
}
