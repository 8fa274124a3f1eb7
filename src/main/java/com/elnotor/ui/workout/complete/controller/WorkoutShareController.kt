/*
 * Supplies the share completion action: it packs the view model's current stories image and
 * workout statistics into ShareArgs for ShareActivity, and reports the same feedback analytics as
 * the continue flow with flow set to share.
 */
package com.elnotor.ui.workout.complete.controller

import android.content.Context
import android.content.Intent

import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType
import com.elnotor.ui.share.ShareActivity
import com.elnotor.ui.share.ShareArgs
import com.elnotor.ui.share.Source

import elnotor.workout.home.gym.abs.loseweight.R

class WorkoutShareController(
    private val viewModel: WorkoutSummaryShareVM
) : WorkoutFeedbackController {

    override val isShareFlow: Boolean = true
    override val titleRes: Int = R.string.action_share

    override fun createIntent(context: Context): Intent? {
        // Reads each StateFlow's current value once; if either the image or the statistics is
        // still null, no intent is produced.
        val image = viewModel.storiesImage.value ?: return null
        val statistics = viewModel.workoutStatistics.value ?: return null

        // The view model's isShareFlow is passed here, not this controller's constant true.
        val args = ShareArgs(
            viewModel.workoutId,
            image.id,
            statistics.workoutDurationLabel,
            statistics.workoutTotalCalories,
            statistics.summaryThirdColumn,
            viewModel.isShareFlow,
            Source.WorkoutCompleteScreen
        )
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra("extra_args", args)
        return intent
    }

    override val analyticsParams: Map<String, Any?>
        get() {
            val options = viewModel.feedbackOptions
            // Missing rating types give null entries, the same as in the continue controller.
            return mapOf(
                "workout_id" to viewModel.workoutId,
                "feedback_difficulty" to options[RateType.HARDNESS]?.key,
                "feedback_like" to options[RateType.FEELING]?.let { it == RateOption.LIKE },
                "flow" to "share"
            )
        }
}
