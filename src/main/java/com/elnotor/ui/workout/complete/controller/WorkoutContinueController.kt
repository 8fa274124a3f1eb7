/*
 * Supplies the non-share completion action: it builds an intent for a main-screen tab and an
 * analytics map from the workout id, share flag and feedback ratings held by a
 * WorkoutSummaryContinueVM.
 */
package com.elnotor.ui.workout.complete.controller

import android.content.Context
import android.content.Intent

import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType
import com.elnotor.ui.main.MainActivity

import elnotor.workout.home.gym.abs.loseweight.R

class WorkoutContinueController(
    private val viewModel: WorkoutSummaryContinueVM
) : WorkoutFeedbackController {

    /**
     * Always false here, whatever the view model's own isShareFlow is; the view model's value is
     * the one passed into the tab intent.
     */
    override val isShareFlow: Boolean = false
    override val titleRes: Int = R.string.action_continue

    override fun createIntent(context: Context): Intent? {
        return MainActivity.createTabIntent(
            context,
            viewModel.isShareFlow,
            2
        )
    }

    override val analyticsParams: Map<String, Any?>
        get() {
            val options = viewModel.feedbackOptions
            // Difficulty is null when no HARDNESS rating is stored; feedback_like is true for
            // LIKE, false for any other FEELING option and null when FEELING is unrated.
            return mapOf(
                "workout_id" to viewModel.workoutId,
                "feedback_difficulty" to options[RateType.HARDNESS]?.key,
                "feedback_like" to options[RateType.FEELING]?.let { it == RateOption.LIKE },
                "flow" to "continue"
            )
        }
}
