package com.elnotor.ui.intro_exercise

import com.elnotor.composeTexts
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tapText
import com.elnotor.ui.intro_exercise.common.BaseIntroExerciseFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The intro exercise opened from the plan's checklist (MainActivity after sign-up, backend stand-in on port 8080):
 * trying the exercise opens its player, finishing it opens the completion, and exploring the plan closes the flow.
 * Its screens animate without end, so the choreographer is paused and the main looper stepped by time.
 */
@RunWith(RobolectricTestRunner::class)
class IntroExerciseScreensTest {
    /** The paused choreographer is static: the later tests of the run draw their frames as usual. */
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun theIntroExerciseIsTriedFinishedAndTheFlowCloses() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            signUpOn(main)
            // As the plan's checklist opens it.
            main.navController.navigate(R.id.action_global_to_intro_exercise_flow, BaseIntroExerciseFragment.createArguments(Source.Checklist))
            val tap = { res: Int ->
                val text = main.getString(res).uppercase()
                runUntil(text, 60) { text in composeTexts(main) }
                tapText(main, text)
            }
            tap(R.string.intro_exercise_player_action_try_exercise)
            runUntil("the player", 60) { main.navController.currentDestination?.id == R.id.intro_exercise_video }
            tap(R.string.intro_exercise_player_action_finish)
            tap(R.string.intro_exercise_player_action_explore_plan)
            runUntil("the end of the flow") { main.navController.currentDestination?.parent?.id != R.id.intro_exercise }
            assertEquals(false, main.navController.currentBackStack.value.any { it.destination.id == R.id.intro_exercise_video })
        }
    }
}
