package com.elnotor.ui.workout.complete

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.model.workout.summary.SummaryArgs
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.domain.util.FilesManager
import com.elnotor.AppOnBackend
import com.elnotor.placed
import com.elnotor.runUntil
import com.elnotor.tap
import com.elnotor.composeNodes
import com.elnotor.signUpOn
import com.elnotor.tapText
import com.elnotor.texts
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.plan.PlanViewModel
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackFragment
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * A finished workout (MainActivity after sign-up, backend stand-in on port 8080, the remote values "v2" of
 * flag_workout_feedback and "v3" of flag_workout_summary) goes from the player to the feedback screen: the user taps
 * an option of each question, continues, and the new summary shows the results; its continue button opens the
 * streak screen. Its skip button goes to the summary at once.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutFeedbackSummaryTest {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : Fragment> MainActivity.shown(): F? =
        all(supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isResumed }

    private var activity: ActivityController<MainActivity>? = null

    /**
     * Compose's frame dispatcher and the paused choreographer are static: a frame the summary's animations still wait
     * for would keep the later tests' compositions from drawing. The closed activity lets that frame run, as
     * `inTheGymPlayer` does, and the later tests draw their frames as usual.
     */
    @After
    fun closeAndResumeFrames() {
        activity?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(false)
    }

    /** Signs up on the plan tab and opens the feedback screen as the gym player does at a workout's end. */
    private fun AppOnBackend.feedbackScreen(items: List<SummaryItem>? = null): Pair<MainActivity, WorkoutFeedbackFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get()
        signUpOn(main)
        // The plan tab, where the user starts, syncs the streak that the summary's close reads.
        val plan = ViewModelProvider(main)[PlanViewModel::class.java]
        runUntil("the plan") { plan.progressUiFlow.value != null }
        // The workout the preview left for the player, and what the gym player hands the feedback screen at its end.
        val difficulty = WorkoutDifficulty.EASY
        val args = WorkoutArgs(3, "Morning", WorkoutSource.MAIN, WorkoutMethod.STRENGTH, WorkoutTypeData.BUILDER, null,
            emptyList(), 20, difficulty, false, false, null, null, "plan", LocalDate.now(), emptyList(), 1, false, emptyList())
        val build = BuildWorkoutArgs(20, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.STRENGTH, null, WorkoutTypeData.BUILDER)
        FilesManager(app).saveWorkoutData(WorkoutData(args, build))
        val item = SummaryItem(103, "", "Squat", 3, 3, emptyList<Any>(), Units.METRIC, WorkoutBodyPart.values().first())
        val summary = SummaryData.SummaryOpenData(
            SummaryArgs.Base(3, 20 * 60_000L, 8, 150, false, WorkoutStartedFrom.MAIN_SCREEN),
            SummaryArgs.Additional(summaryItems = items ?: listOf(item)),
        )
        main.navController.navigate(R.id.action_gym_player_to_workout_feedback, WorkoutFeedbackFragment.createArguments(
            SummaryData.WorkoutFeedbackOpenData(summary, "Morning", WorkoutTypeData.BUILDER, true, false)))
        runUntil("the feedback screen") { main.shown<WorkoutFeedbackFragment>() != null }
        return main to main.shown<WorkoutFeedbackFragment>()!!
    }

    @Test
    fun theFeedbackOptionsAreTappedAndTheNewSummaryContinuesToTheStreak() {
        // The screens' endless animations would never let the main looper return: frames come as the looper is stepped by time.
        ShadowChoreographer.setPaused(true)
        withAppOnBackend(FLAGS) {
            val (main, feedback) = feedbackScreen()
            // Each question's options are round buttons showing their emoji: "perfect", then "like".
            tapText(feedback, app.getString(R.string.emoji_smiling_face))
            tapText(feedback, app.getString(R.string.emoji_like))
            tapText(feedback, app.getString(R.string.action_continue))

            runUntil("the new summary") { main.navController.currentDestination?.id == R.id.workout_summary }
            val screen = main.shown<WorkoutSummaryFragment>()!!
            runUntil("the results") { composeNodes(screen).any { "150" in it.texts } }
            assertTrue(composeNodes(screen).any { "Squat" in it.texts })
            tapText(screen, app.getString(R.string.continue_button))
            runUntil("the streak") { main.navController.currentDestination?.id == R.id.streak }
        }
    }

    @Test
    fun theFeedbacksSkipButtonGoesStraightToTheSummary() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend(FLAGS) {
            val (main, feedback) = feedbackScreen()
            // The toolbar's close button, the screen's one control without a text, shows once the first question does.
            fun skip() = composeNodes(feedback).firstOrNull { n ->
                n.placed() && SemanticsActions.OnClick in n.config && n.texts.isEmpty() && n.children.all { it.texts.isEmpty() }
            }
            runUntil("the skip button") { skip() != null }
            skip()!!.tap()
            runUntil("the new summary") { main.navController.currentDestination?.id == R.id.workout_summary }
        }
    }

    /**
     * The old summary, opened as the gym player opens it, where the workout's saved data cannot be read (its saving
     * failed, which clears the stored workouts): its continue button still leaves it for the streak screen.
     */
    @Test
    fun theOldSummaryContinuesWithoutTheWorkoutsSavedData() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend(FLAGS) {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get()
            signUpOn(main)
            val plan = ViewModelProvider(main)[PlanViewModel::class.java]
            runUntil("the plan") { plan.progressUiFlow.value != null }
            val summary = SummaryData.SummaryOpenData(
                SummaryArgs.Base(3, 20 * 60_000L, 8, 150, false, WorkoutStartedFrom.MAIN_SCREEN),
                SummaryArgs.Additional(),
            )
            main.navController.navigate(R.id.action_gym_player_to_workout_summary_old,
                WorkoutSummaryOldFragment.createArguments(summary))
            runUntil("the old summary") { main.shown<WorkoutSummaryOldFragment>() != null }

            main.findViewById<View>(R.id.btn_action).performClick()
            // The close reads two feature flags first, each a chain of hand-overs to the main looper.
            runUntil("the streak", 90) { main.navController.currentDestination?.id == R.id.streak }
        }
    }

    @Test
    fun aWorkoutForFourTargetZonesShowsThemAllOnTheSummary() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend(FLAGS) {
            // Four exercises for four body parts: more target zones than one row holds.
            val parts = listOf(WorkoutBodyPart.CHEST, WorkoutBodyPart.ABS, WorkoutBodyPart.BICEPS, WorkoutBodyPart.TRICEPS)
            val (main, feedback) = feedbackScreen(parts.mapIndexed { i, part ->
                SummaryItem(103 + i, "", "Exercise $i", 3, 3, emptyList<Any>(), Units.METRIC, part)
            })
            tapText(feedback, app.getString(R.string.emoji_smiling_face))
            tapText(feedback, app.getString(R.string.emoji_like))
            tapText(feedback, app.getString(R.string.action_continue))

            runUntil("the new summary") { main.navController.currentDestination?.id == R.id.workout_summary }
            val screen = main.shown<WorkoutSummaryFragment>()!!
            val zones = parts.map { app.getString(it.titleRes) }
            runUntil("the four target zones") { composeNodes(screen).flatMap { it.texts }.containsAll(zones) }
        }
    }

    private companion object {
        const val FLAGS_JSON = """{"flag_workout_feedback":"v2","flag_workout_summary":"v3"}"""
        val FLAGS = mapOf("feature_flags_prod" to FLAGS_JSON)
    }
}
