/*
 * Shows a Compose screen where the user selects items from a list, and routes each interaction to
 * a view model as an event. The view model's state supplies the items and the current selection,
 * and the screen recomposes when that state changes. One-off effects from the view model drive
 * navigation to the feedback screen, carrying the workout details and whether feedback is
 * required. createArguments builds the bundle this screen is opened with.
 */
package com.elnotor.ui.workout_report.report

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.ui.workout_report.feedback.WorkoutFeedbackArguments
import com.elnotor.util.extention.navigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class ReportWorkoutFragment : Hilt_ReportWorkoutFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state is kept across
     * recompositions.
     */
    private val viewModel: ReportWorkoutViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes this content whenever the view model emits a new state.
        val state by viewModel.state.collectAsState()

        // Keyed on Unit, this runs once when the content enters composition, not on every
        // recomposition, so the load event is not sent repeatedly.
        LaunchedEffect(Unit) {
            viewModel.onEvent(UiEvent.OnScreenLoad)
        }

        // Effects are collected in their own coroutine for as long as the content stays composed,
        // and leaving composition cancels the collection.
        LaunchedEffect(Unit) {
            launch {
                viewModel.effects.collect { effect ->
                    ensureActive()
                    when (effect) {
                        is UiEffect.NavigateToFeedback -> findNavController().navigate(
                            actionId = R.id.action_to_report_workout_feedback,
                            args = bundleOf(
                                "arg_workout_feedback" to WorkoutFeedbackArguments(
                                    workoutId = effect.args.workoutId,
                                    workoutName = effect.args.workoutName,
                                    workoutTypeData = effect.args.workoutType,
                                    exerciseId = effect.args.exerciseId,
                                    workoutStartedFrom = effect.args.workoutStartedFrom,
                                    sourceScreen = effect.args.sourceScreen,
                                    isFeedbackRequired = effect.isFeedbackRequired
                                )
                            )
                        )
                    }
                }
            }
        }

        MbTheme {
            ReportWorkoutScreenContent(
                onCloseClicked = {
                    findNavController().popBackStack()
                },
                onContinueClicked = {
                    viewModel.onEvent(UiEvent.OnContinueClicked)
                },
                onSelectedChanged = { item, isSelected ->
                    viewModel.onEvent(UiEvent.OnItemSelectedStateChanged(item, isSelected))
                },
                items = state.items,
                selectedItems = state.selectedItems
            )
        }
    }

    companion object {
        fun createArguments(
            workoutArgs: WorkoutArgs,
            exerciseId: Int,
            workoutStartedFrom: WorkoutStartedFrom,
            sourceScreen: SourceScreen
        ): Bundle {
            // The id, name and type come from workoutArgs. They are bundled with the other values
            // as one ReportWorkoutArguments under "arg_report_workout".
            return bundleOf(
                "arg_report_workout" to ReportWorkoutArguments(
                    workoutId = workoutArgs.workoutId,
                    workoutName = workoutArgs.workoutName,
                    workoutType = workoutArgs.workoutType,
                    exerciseId = exerciseId,
                    workoutStartedFrom = workoutStartedFrom,
                    sourceScreen = sourceScreen
                )
            )
        }
    }
}
