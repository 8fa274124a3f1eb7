/*
 * Shows a free-text feedback screen for a reported workout problem, sends analytics when it loads
 * and when the user submits, then returns to the screen the report started from. The arguments
 * stored under arg_workout_feedback supply ids, names, whether text is required and the source
 * screen, and buildAnalyticsParams turns them into the payload both events share. The typed text
 * lives in Compose state, decides whether submit is enabled and is added to the submit event.
 */
package com.elnotor.ui.workout_report.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import com.elnotor.domain.feature_toggle.FeatureTogglesManager
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.util.ToastUtils
import com.elnotor.util.compose.rememberState
import com.elnotor.util.extention.argument

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import elnotor.workout.home.gym.abs.loseweight.R

import androidx.navigation.fragment.findNavController

import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    @Inject
    lateinit var featureTogglesManager: FeatureTogglesManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val workoutFeedbackArgs: WorkoutFeedbackArguments by argument("arg_workout_feedback")

    /**
     * Every read of the arguments in this class goes through this alias.
     */
    private val feedbackArgs: WorkoutFeedbackArguments get() = workoutFeedbackArgs

    @Composable
    override fun ScreenContent() {
        // Keeps the typed text across recompositions and starts empty, so when text is required
        // the screen opens with submit disabled.
        val feedbackParam = rememberState("")

        // Keyed on Unit, so the load event fires once when the content enters composition and not
        // on each recomposition.
        LaunchedEffect(Unit) {
            analyticsTracker.sendEvent("player_issues_other__screen__load", buildAnalyticsParams())
        }

        MbTheme {
            FeedbackScreen(
                // When feedback text is required, the button stays disabled until something is typed
                isSubmitEnabled = feedbackArgs.isFeedbackRequired && feedbackParam.value.isNotEmpty() ||
                    !feedbackArgs.isFeedbackRequired,
                message = feedbackParam.value,
                onMessageChanged = remember(feedbackParam) { { newFeedback: String -> feedbackParam.value = newFeedback } },
                onCloseClicked = { findNavController().popBackStack() },
                onSubmitClicked = {
                    analyticsTracker.sendEvent(
                        "player_issues_other__submit__click",
                        buildAnalyticsParams().apply {
                            // The submit payload is the shared parameters plus the typed text,
                            // which may be empty when text is optional.
                            put("feedback", feedbackParam.value)
                        })

                    val context = requireContext()
                    ToastUtils.showToast(context, R.string.report_workout_success_message)

                    when (feedbackArgs.sourceScreen) {
                        // Each branch pops back to its source's destination with inclusive and
                        // saveState false, which keeps that destination and drops the screens
                        // above it. PlayerExercise and GymPlayerExercise share a key but land on
                        // different destinations.
                        SourceScreen.NewHomePlayerExercise -> {
                            findNavController().popBackStack(R.id.home_player_training, false, false)
                        }
                        SourceScreen.GymPlayerExercise -> {
                            findNavController().popBackStack(R.id.gym_player_exercise, false, false)
                        }
                        SourceScreen.ExerciseList -> {
                            findNavController().popBackStack(R.id.gym_player_exercises, false, false)
                        }
                        SourceScreen.PlayerExercise -> {
                            findNavController().popBackStack(R.id.workout_video_player, false, false)
                        }
                    }

                }
            )
        }
    }

    /**
     * Builds an insertion-ordered map used by both events. player_type sorts the four sources into
     * two groups: for example, NewHomePlayerExercise gives home and ExerciseList gives gym.
     * Because this when is an expression over every SourceScreen value, adding a constant stops
     * compilation here until it is mapped.
     */
    private fun buildAnalyticsParams() =
        linkedMapOf<String, Any?>(
            "set_id" to feedbackArgs.workoutId,
            "set_name" to feedbackArgs.workoutName,
            "exercise_id" to feedbackArgs.exerciseId,
            "workout_type" to feedbackArgs.workoutTypeData.nameKey,
            "source" to feedbackArgs.workoutStartedFrom.key,
            "player_type" to when (feedbackArgs.sourceScreen) {
                SourceScreen.PlayerExercise,
                SourceScreen.NewHomePlayerExercise -> "home"
                SourceScreen.ExerciseList,
                SourceScreen.GymPlayerExercise -> "gym"
            }
        )

    companion object
}
