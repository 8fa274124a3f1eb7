/*
 * Creates ReportWorkoutViewModel inside a LoginActivity whose extras come from
 * ReportWorkoutFragment.createArguments, so the view model reads the same arguments the fragment
 * is given. The test checks which problems are offered, toggles selections through onEvent, and
 * collects effects on the host's lifecycleScope to read the navigation that OnContinueClicked
 * produces.
 */
package com.elnotor.ui.workout_report.report

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.runUntil
import com.elnotor.ui.workout_report.ReportProblem
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.ui.auth.LoginActivity
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reporting a problem from the gym player (ElnoTorApp's component builds the report's view model with the player's
 * arguments): the problems are offered, the ticked ones continue to the feedback screen, which asks for a text when
 * "Other" is among them.
 */
@RunWith(RobolectricTestRunner::class)
class ReportWorkoutTest {
    @Test
    fun theTickedProblemsContinueToTheFeedbackScreen() {
        val workout = WorkoutArgs(9, "Gym", WorkoutSource.MAIN, WorkoutMethod.STRENGTH, WorkoutTypeData.STRENGTH_GYM, null,
            emptyList(), 30, WorkoutDifficulty.MEDIUM, true, true, null, null, "plan", LocalDate.now(), emptyList(), 0, false, emptyList())
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtras(ReportWorkoutFragment.createArguments(workout, 103, WorkoutStartedFrom.MAIN_SCREEN, SourceScreen.GymPlayerExercise))
        val host = Robolectric.buildActivity(LoginActivity::class.java, intent).create().get()
        val report = ViewModelProvider(host)[ReportWorkoutViewModel::class.java]
        val effects = mutableListOf<UiEffect>()
        // Collecting starts before any event is sent, so NavigateToFeedback reaches the list.
        host.lifecycleScope.launch { report.effects.collect { effects += it } }
        assertTrue(ReportProblem.UnableToLogSet in report.state.value.items)

        report.onEvent(UiEvent.OnItemSelectedStateChanged(ReportProblem.Video, true))
        report.onEvent(UiEvent.OnItemSelectedStateChanged(ReportProblem.Other, true))
        // Ticking Video and Other and then unticking Video must leave only Other, which shows that
        // unticking removes an item.
        report.onEvent(UiEvent.OnItemSelectedStateChanged(ReportProblem.Video, false))
        assertEquals(listOf(ReportProblem.Other), report.state.value.selectedItems)
        report.onEvent(UiEvent.OnContinueClicked)
        runUntil("the feedback screen") { effects.isNotEmpty() }
        // single() fails if more than one effect arrived, and the cast fails on any other effect
        // kind.
        val next = effects.single() as UiEffect.NavigateToFeedback
        assertTrue("Other asks for a text", next.isFeedbackRequired)
        // 9 is the id given as WorkoutArgs' first argument and 103 is the exercise id passed to
        // createArguments; both must reach the feedback arguments unchanged, along with the source
        // screen.
        assertEquals(listOf(9, 103, SourceScreen.GymPlayerExercise),
            listOf(next.args.workoutId, next.args.exerciseId, next.args.sourceScreen))
    }
}
