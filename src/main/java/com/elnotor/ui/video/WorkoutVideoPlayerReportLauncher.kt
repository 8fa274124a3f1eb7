/*
 * Turns each (workout arguments, exercise, start origin) triple from the flow into a navigation
 * from the fragment to the report-workout destination. The argument bundle comes from
 * ReportWorkoutFragment.createArguments, which receives only the exercise id and always the
 * player-exercise source screen. When takeFirstOnly is false, every emission navigates again, so
 * the number of emissions sets how often the report is opened.
 */
package com.elnotor.ui.video

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment
import com.elnotor.util.extention.navigate as navigateTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R

class WorkoutVideoPlayerReportLauncher(
    val flow: Flow<Triple<WorkoutArgs, Exercise, WorkoutStartedFrom>>,
    val takeFirstOnly: Boolean,
    val fragment: WorkoutVideoPlayerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emitted value is handled when takeFirstOnly is set
        val source = if (takeFirstOnly) flow.take(1) else flow
        source.collect { triple ->
            currentCoroutineContext().ensureActive()
            val (workoutArgs, exercise, workoutStartedFrom) = triple
            // navigateTo is the navigate extension imported under an alias. It is called on the
            // fragment's NavController, so the fragment must still be attached to a navigation
            // host.
            fragment.findNavController().navigateTo(
                R.id.action_to_report_workout,
                ReportWorkoutFragment.createArguments(
                    workoutArgs,
                    exercise.id,
                    workoutStartedFrom,
                    SourceScreen.PlayerExercise
                )
            )
        }
    }
}
