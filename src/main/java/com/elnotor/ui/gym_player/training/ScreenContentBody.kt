/*
 * Composes the gym player exercise screen as one composable. It first draws a base screen chosen
 * by block type, then an animated overlay from the shared overlay state, then a fullscreen
 * progress indicator while loading. ScreenContentOverlayEffect writes the overlay state. Reading
 * both states' values during composition makes this content recompose whenever either changes.
 */
package com.elnotor.ui.gym_player.training

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.gym_player.components.UnloggedExercisesWarningContent
import com.elnotor.ui.gym_player.entry.OptionalCoolDownSubmitContent
import com.elnotor.ui.gym_player.entry.TrainingBlockBeginsContent

internal class ScreenContentBody(
    private val fragment: GymPlayerExerciseFragment,
    private val overlayState: MutableState<GymPlayerOverlayUiState?>,
    private val isLoading: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only TRAINING blocks get the training screen; every other block type falls through to
        // the pre/post-training screen.
        if (fragment.args.workoutBlockType == BlockType.TRAINING) {
            fragment.TrainingScreen()
        } else {
            fragment.PrePostTrainingScreen()
        }

        // A null overlay removes AnimatedContent entirely, so the first non-null value would
        // appear without a transition; later changes animate through ScreenContentTransitions, and
        // None (or any unlisted state) renders an empty full-size box.
        overlayState.value?.let { overlay ->
            AnimatedContent<GymPlayerOverlayUiState?>(
                targetState = overlay,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { ScreenContentTransitions(this) },
                label = "AnimatedContent",
            ) { state ->
                when (state) {
                    is GymPlayerOverlayUiState.CoolDownSubmit -> OptionalCoolDownSubmitContent(
                        info = state.optionalBlockInfo,
                        onAnswer = fragment.gymPlayerViewModel::onOptionalCoolDownDecision,
                    )

                    is GymPlayerOverlayUiState.UnloggedExercisesWarning -> UnloggedExercisesWarningContent(
                        uiState = state,
                        onStartExercise = fragment.gymPlayerViewModel::onOpenFirstUnloggedExercise,
                        onSkip = fragment.gymPlayerViewModel::onSkippedUnloggedExercises,
                    )

                    is GymPlayerOverlayUiState.TrainingBlockBegins -> TrainingBlockBeginsContent()

                    else -> Box(modifier = Modifier.fillMaxSize())
                }
            }
        }

        // Emitted after the base screen and overlay, so the progress indicator comes last in this
        // content.
        if (isLoading.value) {
            FullscreenProgress()
        }
    }
}
