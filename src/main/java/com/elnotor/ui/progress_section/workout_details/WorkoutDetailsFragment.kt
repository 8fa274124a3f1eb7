/*
 * Hosts the workout details Compose screen inside a fragment and turns the screen's navigation
 * callbacks into real navigation. The screen gets three lambdas. Going back pops the nav back
 * stack. Picking a workout opens the workout preview for that workout's id. Sharing starts
 * ShareActivity with an args object built from the details and the chosen page. Each callback uses
 * the fragment's nav controller or context, so it must run while the fragment is attached.
 */
package com.elnotor.ui.progress_section.workout_details

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.elnotor.core.extentions.format
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.domain.model.workout.summary.SummaryThirdColumn
import com.elnotor.domain.progress_section.models.Exercise
import com.elnotor.domain.progress_section.models.WorkoutDetails
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.share.ShareActivity
import com.elnotor.ui.share.ShareArgs
import com.elnotor.ui.share.Source
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Marks the fragment for Hilt injection, which its Hilt_-prefixed superclass works with.
 */
@AndroidEntryPoint
class WorkoutDetailsFragment : Hilt_WorkoutDetailsFragment() {

    /**
     * Compose calls this to draw the fragment's UI. It only wires callbacks and keeps no state of
     * its own.
     */
    @Composable
    override fun ScreenContent() {
        MbTheme {
            val exerciseClick = { exercise: Exercise, workoutDetails: WorkoutDetails ->
            }
            // Only workoutId comes from the chosen workout. The other preview arguments stay at
            // their DEFAULT values, the start source is PROGRESS_SECTION, and both flags are
            // false. For sharing, the page becomes posterId, minutes are converted with toInt and
            // formatted as a duration, and the third summary column shows the exercise count as
            // text under a fixed label.
            WorkoutDetailsScreen(
                navigateBack = {
                    findNavController().popBackStack()
                },
                navigateToWorkoutPreview = { workout ->
                    val args = WorkoutPreviewFragment.createArguments(
                        WorkoutDetailsArgs.DEFAULT.copy(workoutId = workout.workoutId),
                        BuildWorkoutArgs.DEFAULT,
                        WorkoutStartedFrom.PROGRESS_SECTION,
                        false,
                        false,
                    )
                    findNavController().navigateTo(R.id.action_global_to_workout_preview_v3, args)
                },
                navigateToShareWorkout = { details, page ->
                    val intent = Intent(requireContext(), ShareActivity::class.java).putExtra(
                        "extra_args", ShareArgs(
                            workoutId = details.workoutId,
                            posterId = page,
                            duration = details.timeSpentMinutes.toInt().toDuration(DurationUnit.MINUTES).format(),
                            calories = details.caloriesBurned.toInt(),
                            summaryThirdColumn = SummaryThirdColumn(
                                R.string.workout_feedback_exercises_amount,
                                null,
                                details.exercisesCount.toString(),
                            ),
                            isNeedRateUs = false,
                            source = Source.WorkoutStatScreen,
                        ),
                    )
                    startActivity(intent)
                },
            )
        }
    }

    companion object
}
