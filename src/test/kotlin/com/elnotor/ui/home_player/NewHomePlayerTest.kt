package com.elnotor.ui.home_player

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.util.FilesManager
import com.elnotor.AppOnBackend
import com.elnotor.composeNodes
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tap
import com.elnotor.tapInRow
import com.elnotor.tapText
import com.elnotor.tappable
import com.elnotor.texts
import com.elnotor.ui.home_player.training.NewHomePlayerTrainingFragment
import com.elnotor.ui.home_player.training.NewHomePlayerTrainingViewModel
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.plan.PlanViewModel
import com.elnotor.ui.streaks.StreakFragment
import com.elnotor.ui.video.WorkoutVideoViewModel
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The new home player (the remote value "v3" of flag_updated_workout_player; MainActivity after sign-up, backend
 * stand-in on port 8080), opened as the preview opens it with the clips it downloaded: the training screen shows the
 * first exercise, its "what's next" banner moves on to the rest, which counts down by itself into the next exercise,
 * whose banner ends the workout, which the backend records; the summary's continue opens the streak screen, and its
 * continue the main screen. The change control opens the change screen, where an alternative's info icon opens that
 * exercise's details, and back the list again; during the rest, the change control over the rest opens nothing and the
 * one over the upcoming exercise that exercise's alternatives.
 */
@RunWith(RobolectricTestRunner::class)
class NewHomePlayerTest {
    @Test
    fun theNewPlayerPlaysAWorkoutAndItsRestToTheSummaryWhoseContinueLeadsThroughTheStreak() {
        inTheNewPlayer { activity ->
            fun training() = activity.supportFragmentManager.find<NewHomePlayerTrainingFragment>()?.view

            // The "what's next" banner moves on to the next exercise and, at the last one, ends the workout.
            val next = app.getString(R.string.player_next_exercise)
            fun player() = ViewModelProvider(activity.supportFragmentManager.find<NewHomePlayerTrainingFragment>()!!)[NewHomePlayerTrainingViewModel::class.java]
                .state.value.playerUiState
            fun shown() = player().currentExercise?.name
            runUntil("the first exercise") { shown() == "Jumping jacks" }
            tapText(training()!!, next)
            // The rest counts down by itself and the next exercise follows.
            val restLeft = mutableSetOf<Long>()
            runUntil("the next exercise after the rest") { player().restState?.let { restLeft += it.timeLeft.value }; shown() == "Squat" }
            assertTrue("rest seconds left: $restLeft", 3L in restLeft && 1L in restLeft)
            runUntil("the banner at the last exercise") {
                (tappable(training()!!, app.getString(R.string.player_end_workout)) ?: tappable(training()!!, next))?.tap() != null
            }

            runUntil("the completion on the backend", seconds = 60) { synchronized(backend.store) { backend.store.users.values.single().completions.isNotEmpty() } }
            assertEquals(3, synchronized(backend.store) { backend.store.users.values.single().completions.single().workoutId })
            val player = activity.supportFragmentManager.find<NewHomePlayerHostFragment>()!!
            val childNav = (player.childFragmentManager.fragments.single() as NavHostFragment).navController
            runUntil("the summary") { childNav.currentDestination?.id == R.id.workout_summary_old }
            runUntil("the summary's continue") { activity.findViewById<View>(R.id.btn_action)?.isShown == true }
            activity.findViewById<View>(R.id.btn_action).performClick()
            runUntil("the streak") { childNav.currentDestination?.id == R.id.streak }
            val streak = player.childFragmentManager.find<StreakFragment>()!!
            runUntil("the streak's days") { "1" in composeNodes(streak).flatMap { it.texts } }
            tapText(streak, app.getString(R.string.streaks_action_go_to_plan))
            runUntil("the main screen") { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        }
    }

    @Test
    fun anAlternativesInfoIconOnTheChangeScreenOpensItsDetailsAndBackLeadsToTheListAgainAndDuringTheRestOnlyTheUpcomingExerciseChanges() {
        val pushUps = exercise(102, "Push-Ups", Exercise.Type.REPETITIONS)
        val bridge = exercise(104, "Glute Bridge", Exercise.Type.REPETITIONS)
        val alternatives = mapOf("calves" to listOf(pushUps, exercise(107, "Arm Circles", Exercise.Type.TIME)), "glutes" to listOf(bridge))
        inTheNewPlayer(alternatives, restMillis = 60_000L) { activity ->
            val fragments = activity.supportFragmentManager
            val changeText = app.getString(R.string.player_change_exercise)
            tapText(fragments.find<NewHomePlayerTrainingFragment>()!!, changeText)
            fun change() = fragments.find<ChangeExerciseFragment>()?.takeIf { it.isResumed }
            fun lists(alternative: Exercise) = change()?.let { alternative.name in composeNodes(it).flatMap { n -> n.texts } } == true
            runUntil("the change screen's alternatives") { lists(pushUps) }
            // The info icon in the alternative's row.
            tapInRow(change()!!.requireView(), pushUps.name, "details")
            runUntil("the alternative's details") {
                fragments.find<ExerciseDetailsFragment>()?.takeIf { it.isResumed }?.args?.exercise?.id == pushUps.id
            }
            activity.onBackPressedDispatcher.onBackPressed()
            runUntil("the change screen's list again") { lists(pushUps) }

            // Back in the player, on to the rest, whose screen shows a change control over the rest, then one over the
            // upcoming squat.
            activity.onBackPressedDispatcher.onBackPressed()
            runUntil("the player again") { change() == null && fragments.find<NewHomePlayerTrainingFragment>()?.isResumed == true }
            val training = fragments.find<NewHomePlayerTrainingFragment>()!!
            tapText(training, app.getString(R.string.player_next_exercise))
            fun changeControls() = composeNodes(training).filter { changeText in it.texts }
            runUntil("the change controls over the rest and the squat") { changeControls().size == 2 }
            changeControls().first().tap()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
            assertEquals("the change screen opened for the rest", null, fragments.find<ChangeExerciseFragment>())
            changeControls().last().tap()
            runUntil("the squat's alternatives") { lists(bridge) }
        }
    }

    /**
     * Opens the new player as the preview opens it, with the clips it downloaded, on jumping jacks and squats (for the
     * calves and the glutes, whose [alternatives] the block holds) with a rest of [restMillis] between; runs [test] on the
     * activity once the training screen is shown.
     */
    private fun inTheNewPlayer(alternatives: Map<String, List<Exercise>?>? = null, restMillis: Long = 3_000L, test: AppOnBackend.(MainActivity) -> Unit) {
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_updated_workout_player":"v3"}""")) {
            val jacks = exercise(101, "Jumping jacks", Exercise.Type.TIME).copy(targetArea = "calves")
            val rest = exercise(1, "Rest", Exercise.Type.REST).copy(timeInMillis = restMillis)
            val squat = exercise(103, "Squat", Exercise.Type.REPETITIONS).copy(targetArea = "glutes")
            val main = Robolectric.buildActivity(MainActivity::class.java,
                Intent(app, MainActivity::class.java).putExtra("arg_source", WorkoutStartedFrom.MAIN_SCREEN)).create()
            signUpOn(main.get())
            val models = ViewModelProvider(main.get())
            // The clips the preview downloads, and the workout it leaves for the player.
            val loader = models[WorkoutVideoViewModel::class.java].loadExerciseMediaInteractor
            runBlocking { listOf(jacks, rest, squat).forEach { assertTrue(loader(it)) } }
            val block = WorkoutBlock(1, 7, 0, listOf(jacks, rest, squat), BlockType.TRAINING, alternatives, 10, false, null)
            val difficulty = WorkoutDifficulty.EASY
            val args = WorkoutArgs(3, "Morning", WorkoutSource.MAIN, WorkoutMethod.CARDIO_CIRCUIT, WorkoutTypeData.BUILDER, null,
                emptyList(), 10, difficulty, false, false, null, null, "plan", LocalDate.now(), listOf(block), 1, false, emptyList())
            val build = BuildWorkoutArgs(10, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.CARDIO_CIRCUIT, null, WorkoutTypeData.BUILDER)
            FilesManager(app).saveWorkoutData(WorkoutData(args, build))

            val activity = main.start().resume().visible().get()
            // The plan tab, where the user starts, syncs the streak that the summary's continue reads.
            val plan = models[PlanViewModel::class.java]
            runUntil("the plan") { plan.progressUiFlow.value != null }
            activity.navController.navigate(R.id.action_to_new_home_player, bundleOf("workout_started_from_arg" to WorkoutStartedFrom.MAIN_SCREEN))
            runUntil("the training screen") { activity.supportFragmentManager.find<NewHomePlayerTrainingFragment>()?.view != null }
            test(activity)
        }
    }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = all().filterIsInstance<T>().firstOrNull()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun exercise(id: Int, name: String, type: Exercise.Type) = Exercise(
        id = id, name = name, imgUrl = "", gifUrl = null, videoUrl = "http://127.0.0.1:8080/files/video/exercise_$id.mp4",
        audioUrl = null, audioTipsUrl = null, basePace = 1f, timeInMillis = 20_000L, type = type, repetition = 10,
        weightInKg = null, recommendedExerciseId = id, position = 0, symmetry = Exercise.Symmetry.SYMMETRICAL,
        symmetricalExerciseId = null, equipmentIds = null,
    )
}
