/*
 * Defines the one-off effects sent through the MviEffect contract: a stop-workout dialog and
 * opening the screencast, music, summary, feedback, report, abandon-reasons, exercise-change and
 * exercise-details screens. The object variants carry no data, and the class variants carry the
 * arguments their target needs. Because the interface is sealed, an exhaustive when over UiEffect
 * must name every variant.
 */
package com.elnotor.ui.home_player.training.models

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.ui.workout_report.report.ReportWorkoutArguments
import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface UiEffect : MviEffect {
    @StabilityInferred(parameters = 0)
    data object ShowStopWorkoutDialog : UiEffect

    @StabilityInferred(parameters = 0)
    data object OpenScreencastScreen : UiEffect

    @StabilityInferred(parameters = 0)
    data object OpenMusicScreen : UiEffect

    /**
     * Carries the same payload type as OpenSummaryScreen, so only the variant itself tells a
     * handler which summary screen to open.
     */
    @StabilityInferred(parameters = 0)
    data class OpenSummaryOldScreen(val openData: SummaryData.SummaryOpenData) : UiEffect

    @StabilityInferred(parameters = 0)
    data class OpenSummaryScreen(val openData: SummaryData.SummaryOpenData) : UiEffect

    @StabilityInferred(parameters = 0)
    data class OpenFeedbackScreen(val openData: SummaryData.WorkoutFeedbackOpenData) : UiEffect

    @StabilityInferred(parameters = 0)
    data class OpenReportScreen(val dataToOpen: ReportWorkoutArguments) : UiEffect

    @StabilityInferred(parameters = 0)
    data class OpenAbandonReasonsScreen(
        val workoutId: Int,
        val progress: Int,
        val workoutType: WorkoutTypeData,
        val workoutName: String?,
        val source: String,
    ) : UiEffect {
        // toString and hashCode use a field order different from the constructor's
        override fun toString(): String =
            "OpenAbandonReasonsScreen(workoutId=$workoutId, workoutName=$workoutName, workoutType=$workoutType, source=$source, progress=$progress)"

        /**
         * Mixes all five properties with the multiply-by-31 scheme, so instances that the
         * generated equals treats as equal still get equal hashes.
         */
        override fun hashCode(): Int {
            var result = workoutId.hashCode()
            // A null workoutName adds 0; for example, workoutId 5 with no name gives 31 * 5 + 0 =
            // 155 before workoutType is mixed in.
            result = 31 * result + (workoutName?.hashCode() ?: 0)
            result = 31 * result + workoutType.hashCode()
            result = 31 * result + source.hashCode()
            return 31 * result + progress.hashCode()
        }
    }

    @StabilityInferred(parameters = 0)
    data class OpenChangeExercise(
        val originExercise: Exercise,
        val blockId: Int,
        val alternatives: List<Exercise>,
        val workoutArgs: WorkoutArgs,
    ) : UiEffect

    @StabilityInferred(parameters = 0)
    data class OpenExerciseDetailsScreen(
        val exercise: Exercise,
        val workoutId: Int,
        val workoutName: String?,
        val workoutType: WorkoutTypeData,
    ) : UiEffect
}
