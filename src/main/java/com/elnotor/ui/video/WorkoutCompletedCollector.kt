/*
 * Handles the end of a workout in the video player. Every WorkoutCompletedAction is first tracked
 * through the view model. Its destination then either finishes the activity or navigates to one of
 * four screens: summary, feedback, old summary or abandon reasons. Each screen gets its own
 * argument bundle, built from the action and the view model's summary items. Collection can stop
 * after the first action when onlyFirst is set.
 */
package com.elnotor.ui.video

import androidx.navigation.fragment.NavHostFragment
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.summary.SummaryArgs
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.ui.video.model.WorkoutCompletedAction
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsFragment
import com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment
import com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackFragment
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment
import com.elnotor.util.extention.navigateSafely
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R
import kotlin.math.roundToInt

internal suspend fun WorkoutVideoPlayerFragment.collectWorkoutCompleted(
    flow: Flow<WorkoutCompletedAction>,
    onlyFirst: Boolean
) {
    // Only the first emission is handled when requested
    val source = if (onlyFirst) flow.take(1) else flow
    source.collect(WorkoutCompletedCollector(this))
}

private class WorkoutCompletedCollector(
    private val fragment: WorkoutVideoPlayerFragment
) : FlowCollector<WorkoutCompletedAction> {

    override suspend fun emit(value: WorkoutCompletedAction) {
        // Throws CancellationException if the collecting coroutine was cancelled, so no tracking
        // or navigation happens after cancellation.
        kotlin.coroutines.coroutineContext.ensureActive()

        val action = value
        val viewModel = fragment.viewModel

        // Tracking runs before routing for every destination, EXIT included.
        viewModel.trackTrainingComplete(action)

        // Every branch except EXIT navigates with navigateSafely on the fragment's NavController.
        when (action.destination) {
            WorkoutCompletedAction.Destination.EXIT -> {
                // Without an attached activity the safe call does nothing and the player screen
                // stays as it is.
                fragment.activity?.finish()
            }

            WorkoutCompletedAction.Destination.SUMMARY -> {
                // Read once so that exercisesAmount and summaryItems come from the same value of
                // the property.
                val summaryItems = viewModel.summaryItems
                // The exercise count here is the number of summary items. FEEDBACK uses
                // completedUniqueExercisesAmount and SUMMARY_OLD uses the planned exercisesCount.
                // The rate-us flag is true here and in SUMMARY_OLD, but false in FEEDBACK.
                NavHostFragment.findNavController(fragment).navigateSafely(
                    id = R.id.action_workout_video_to_workout_summary,
                    args = WorkoutSummaryFragment.createArgs(
                        params = SummaryData.SummaryOpenData(
                            baseArgs = SummaryArgs.Base(
                                workoutId = action.workoutId,
                                calories = action.caloriesBurned,
                                exercisesAmount = summaryItems.size,
                                workoutDurationInMillis = action.completeDurationInMillis,
                                isNeedShowRateUs = true,
                                source = action.args.source
                            ),
                            additionalArgs = SummaryArgs.Additional(
                                isFirstWorkout = action.args.workoutArgs.isFirstWorkout,
                                summaryItems = summaryItems,
                                homePlayerSkippedExerciseIds = action.skippedExerciseIds,
                                homePlayerIsAllExercisesSkipped = action.isAllExercisesSkipped
                            )
                        )
                    )
                )
            }

            WorkoutCompletedAction.Destination.FEEDBACK -> {
                // The summary data matches the SUMMARY branch, except that it counts unique
                // completed exercises and turns off the rate-us prompt. It is then wrapped into
                // the feedback arguments together with the workout name, the type and the
                // level-update flag.
                val data = SummaryData.SummaryOpenData(
                    baseArgs = SummaryArgs.Base(
                        workoutId = action.workoutId,
                        calories = action.caloriesBurned,
                        exercisesAmount = action.completedUniqueExercisesAmount,
                        workoutDurationInMillis = action.completeDurationInMillis,
                        isNeedShowRateUs = false,
                        source = action.args.source
                    ),
                    additionalArgs = SummaryArgs.Additional(
                        isFirstWorkout = action.args.workoutArgs.isFirstWorkout,
                        summaryItems = viewModel.summaryItems,
                        homePlayerSkippedExerciseIds = action.skippedExerciseIds,
                        homePlayerIsAllExercisesSkipped = action.isAllExercisesSkipped
                    )
                )

                NavHostFragment.findNavController(fragment).navigateSafely(
                    id = R.id.action_workout_video_to_workout_feedback,
                    args = WorkoutFeedbackFragment.createArguments(
                        SummaryData.WorkoutFeedbackOpenData(
                            summaryData = data,
                            workoutName = action.args.workoutArgs.workoutName,
                            workoutType = action.args.workoutArgs.workoutType,
                            shouldSkipLevelUpdate = action.shouldSkipLevelUpdate,
                            false
                        )
                    )
                )
            }

            WorkoutCompletedAction.Destination.SUMMARY_OLD -> {
                // The old summary receives SummaryArgs.Additional with its default values. It gets
                // no first-workout flag, summary items or skipped exercise data from the action.
                NavHostFragment.findNavController(fragment).navigateSafely(
                    id = R.id.action_workout_video_to_workout_summary_old,
                    args = WorkoutSummaryOldFragment.createArguments(
                        openData = SummaryData.SummaryOpenData(
                            baseArgs = SummaryArgs.Base(
                                workoutId = action.workoutId,
                                calories = action.caloriesBurned,
                                exercisesAmount = action.args.workoutArgs.exercisesCount,
                                workoutDurationInMillis = action.completeDurationInMillis,
                                isNeedShowRateUs = true,
                                source = action.args.source
                            ),
                            additionalArgs = SummaryArgs.Additional()
                        )
                    )
                )
            }

            WorkoutCompletedAction.Destination.REASONS_ABANDON -> {
                // Builder workouts are labelled Workout Creator; every other workout source maps
                // to daily_plan.
                val source = when (action.args.workoutArgs.workoutSource) {
                    WorkoutSource.BUILDER -> "Workout Creator"
                    else -> "daily_plan"
                }

                // Progress is the completed share as a rounded percentage: 3 of 8 exercises gives
                // 3 / 8 * 100 = 37.5, which roundToInt turns into 38. A missing workout name falls
                // back to the title string of the workout type.
                NavHostFragment.findNavController(fragment).navigateSafely(
                    R.id.action_workout_video_to_abandon_reasons,
                    AbandonReasonsFragment.createArguments(
                        workoutId = action.args.workoutArgs.workoutId,
                        progress = (action.exercisesCompleted.toFloat() / action.exercisesTotal.toFloat() * 100).roundToInt(),
                        workoutType = action.args.workoutArgs.workoutType,
                        workoutName = action.args.workoutArgs.workoutName
                            ?: fragment.getString(action.args.workoutArgs.workoutType.titleRes),
                        source = source
                    )
                )
            }
        }
    }
}
