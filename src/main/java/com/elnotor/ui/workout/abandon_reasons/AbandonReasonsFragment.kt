/*
 * Hosts the abandon-reasons screen inside a fragment and renders it with Compose. The screen reads
 * state from a view model and sends user actions back to it. One-shot navigation events arrive on
 * a separate flow, and this fragment turns them into a toast, an activity start or a navigation
 * action. Callers build the fragment's arguments with createArguments.
 */
package com.elnotor.ui.workout.abandon_reasons

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.summary.SummaryArgs
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackFragment
import com.elnotor.ui.workout.schedule.models.ArgsWorkoutSchedule
import com.elnotor.ui.workout.schedule.models.WorkoutScheduleSource
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class AbandonReasonsFragment : Hilt_AbandonReasonsFragment() {

    /**
     * The view model is scoped to the abandon_reasons_nav_graph. Any fragment that requests this
     * view model type by the same graph id gets the same instance while that graph stays on the
     * back stack.
     */
    private val viewModel: AbandonReasonsViewModel by hiltNavGraphViewModels(R.id.abandon_reasons_nav_graph)

    @Composable
    override fun ScreenContent() = MbTheme {
        // collectAsState recomposes the screen each time uiState emits a new value.
        val state by viewModel.uiState.collectAsState()
        AbandonReasonsScreenContent(
            uiState = state,
            actionHandler = viewModel::handleAction
        )
        // LaunchedEffect(Unit) runs once when this content enters composition. It runs again only
        // if the content leaves composition and comes back.
        LaunchedEffect(Unit) {
            viewModel.handleAction(Action.OnReasonsScreenLoad)
        }
        LaunchedEffect(Unit) {
            // The collection stays active while the content is in composition and is cancelled
            // when it leaves, so events emitted after that are not handled here.
            viewModel.navigationEventsFlow.collect { action ->
                when (action) {
                    is NavAction.QuitAbandonReasonsFlow -> {
                        // The toast appears only when succeed is true. In both cases the user is
                        // sent to the main activity's tab screen.
                        if (action.succeed) {
                            ToastUtils.showToast(
                                requireContext(),
                                R.string.abandon_reasons_success_message
                            )
                        }
                        startActivity(MainActivity.createTabIntent(requireContext()))
                    }

                    NavAction.OpenOtherFeedbackScreen -> {
                        findNavController().navigateTo(R.id.action_to_abandon_reason_feedback_fragment)
                    }

                    NavAction.OpenLikeFeedbackScreen -> {
                        // If arguments is null, the workout id falls back to 0 and the type falls
                        // back to STRENGTH_HOME. The workout name passes through as null.
                        // isAbandonReasonFlow tells the feedback screen which flow opened it.
                        val openData = SummaryData.WorkoutFeedbackOpenData(
                            summaryData = SummaryData.SummaryOpenData(
                                baseArgs = SummaryArgs.DEFAULT_BASE.copy(
                                    workoutId = viewModel.arguments?.workoutId ?: 0
                                ),
                                additionalArgs = SummaryArgs.Additional(
                                )
                            ),
                            workoutName = viewModel.arguments?.setName,
                            workoutType = viewModel.arguments?.workoutType?:WorkoutTypeData.STRENGTH_HOME,
                            shouldSkipLevelUpdate = false,
                            isAbandonReasonFlow = true
                        )
                        findNavController().navigateTo(
                            R.id.action_to_workout_feedback_fragment,
                            WorkoutFeedbackFragment.createArguments(openData)
                        )
                    }

                    NavAction.OpenReminderSettingsScreen -> {
                        // The schedule arguments are passed under the literal key
                        // "arg_workout_schedule", so the destination must read that exact key.
                        val argsSchedule = ArgsWorkoutSchedule(WorkoutScheduleSource.ABANDON_FLOW)
                        findNavController().navigateTo(
                            R.id.action_to_schedule_fragment,
                            bundleOf("arg_workout_schedule" to argsSchedule)
                        )
                    }
                }
            }
        }
        // This overrides the system back press, so closing goes through the view model instead of
        // popping the back stack directly.
        BackHandler {
            viewModel.handleAction(Action.OnCloseReasonsScreen)
        }
    }

    companion object {
        /**
         * The five values are packed into one AbandonReasonsArguments under the key
         * "abandon_reasons_arguments". The workoutName value is stored as setName.
         */
        fun createArguments(
            workoutId: Int,
            progress: Int,
            workoutType: WorkoutTypeData,
            workoutName: String,
            source: String
        ): Bundle = bundleOf(
            "abandon_reasons_arguments" to AbandonReasonsArguments(
                workoutId = workoutId,
                progress = progress,
                workoutType = workoutType,
                setName = workoutName,
                source = source
            )
        )
    }
}
