package com.elnotor.ui.gym_player

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elnotor.composeNodes
import com.elnotor.composeTexts
import com.elnotor.runUntil
import com.elnotor.tap
import com.elnotor.tapInRow
import com.elnotor.tapText
import com.elnotor.texts
import com.elnotor.ui.gym_player.training.ArgTraining
import com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.change_exercise.ChangeAction
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ChangeExerciseItem
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * In the gym player (started as GymPlayerScreensTest starts it), the exercise's info button opens its details, whose
 * change button (the exercise has alternatives) opens the change screen, where an alternative's info icon opens that
 * exercise's details and back returns to the list; the pick takes the exercise's place in the player, which shows it.
 * A class of its own: after another player test in the same JVM the warm-up question of the next never composes.
 */
@RunWith(RobolectricTestRunner::class)
class GymPlayerExerciseDetailsTest {
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun theExerciseDetailsChangeButtonSwapsTheExerciseInThePlayer() {
        // With a mat, the glutes' exercise comes first, and the backend's other exercise for the glutes is its alternative.
        inTheGymPlayer(strength.copy(backendEquips = listOf("mat"), targetAreas = listOf("glutes", "hamstrings", "chest"))) { main ->
            runUntil("the exercise screen") { shown<GymPlayerExerciseFragment>(main)?.let { "Log round" in composeTexts(main) } == true }
            val player = shown<GymPlayerExerciseFragment>(main)!!
            // The info button: of the unlabelled buttons, those over the video (report, info) are the topmost row, and
            // info is at its end.
            val unlabelled = composeNodes(main, merged = true).filter { n ->
                n.config.getOrNull(SemanticsProperties.Role) == Role.Button && n.texts.isEmpty() &&
                    SemanticsProperties.ContentDescription !in n.config
            }
            val top = unlabelled.minOf { it.boundsInRoot.top }
            unlabelled.filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.right }.tap()
            runUntil("the details") { shown<ExerciseDetailsFragment>(main) != null }
            val details = shown<ExerciseDetailsFragment>(main)!!
            val old = details.args.exercise
            assertEquals((player.args as ArgTraining).exercise.id, old.id)
            // The exercise has alternatives here, so the details offer the change.
            assertTrue(details.args.hasAlternatives)
            val changeButton = main.getString(R.string.change_exercise_title).uppercase()
            runUntil("the details' change button") { changeButton in composeTexts(main) }
            tapText(main, changeButton)
            runUntil("the change screen") { shown<ChangeExerciseFragment>(main) != null }
            val change = shown<ChangeExerciseFragment>(main)!!
            runUntil("the alternatives") { change.viewModel.uiState.value.exerciseItems.isNotEmpty() }
            val alternative = change.viewModel.uiState.value.exerciseItems.filterIsInstance<ChangeExerciseItem.ExerciseItem>()
                .first { it.exercise.id != old.id }.exercise
            // The alternative's info icon (the "details" icon on its row's image) opens its details; back returns to the list.
            tapInRow(main.window.decorView, alternative.name, "details")
            runUntil("the alternative's details") { shown<ExerciseDetailsFragment>(main)?.args?.exercise?.id == alternative.id }
            main.onBackPressedDispatcher.onBackPressed()
            runUntil("the change screen again") {
                shown<ChangeExerciseFragment>(main) === change && change.viewModel.uiState.value.exerciseItems.isNotEmpty() &&
                    alternative.name in composeTexts(main)
            }
            // The pick and its saving, as the screen's row and save hand them to its view model.
            change.viewModel.handleAction(ChangeAction.Select(alternative))
            change.viewModel.handleAction(ChangeAction.Save)

            // The player's block holds the pick in the changed exercise's place, and the exercise screen shows it.
            val blockId = (player.args as ArgTraining).workoutBlockId
            runUntil("the player with the picked exercise") {
                shown<GymPlayerExerciseFragment>(main) != null && player.gymPlayerViewModel.workoutBlocks.value
                    .single { it.blockId == blockId }.exercises.let { ex -> ex.none { it.id == old.id } && ex.any { it.id == alternative.id } }
            }
            runUntil("the picked exercise's name") { alternative.name.uppercase() in composeTexts(main) }
        }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : Fragment> shown(main: MainActivity): F? =
        all(main.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isResumed }
}
