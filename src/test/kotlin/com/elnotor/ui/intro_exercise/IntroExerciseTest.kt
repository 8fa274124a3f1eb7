package com.elnotor.ui.intro_exercise

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.intro_exercise.common.BaseIntroExerciseFragment
import elnotor.workout.home.gym.abs.loseweight.R
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The intro exercise opened from the plan's checklist (a signed-in home beginner; ElnoTorApp's component builds the
 * flow's view model with the checklist's argument): the welcome shows the beginner's exercise from the backend, trying
 * it prepares its video and opens the player, finishing opens the completion, and exploring the plan closes the flow.
 */
@RunWith(RobolectricTestRunner::class)
class IntroExerciseTest : BackendPerClassTest() {
    @Test
    fun theBeginnersExerciseIsPreparedPlayedAndTheFlowCloses() {
        val app = appOnBackend()
        val intent = Intent(app, LoginActivity::class.java).putExtras(BaseIntroExerciseFragment.createArguments(Source.Checklist))
        val host = Robolectric.buildActivity(LoginActivity::class.java, intent).create().get()
        signUpOn(host)

        val intro = ViewModelProvider(host)[IntroExerciseViewModel::class.java]
        val effects = mutableListOf<UiEffect>()
        host.lifecycleScope.launch { intro.effects.collect { effects += it } }
        host.lifecycleScope.launch { intro.welcomeScreenUiState.collect {} } // as the screens show them
        host.lifecycleScope.launch { intro.videoScreenUiState.collect {} }
        runUntil("the exercise card") { intro.welcomeScreenUiState.value.exerciseCardUiState != null }
        val card = intro.welcomeScreenUiState.value.exerciseCardUiState!!
        assertEquals(listOf<Any?>("Knee Push-Ups", 30, R.drawable.img_intro_exercise_home_beginner),
            listOf(card.name, card.durationSec, card.imageResId))

        intro.onEvent(UiEvent.WelcomeScreen.OnTryExerciseClick)
        runUntil("the player", seconds = 60) { effects.isNotEmpty() }
        assertEquals(listOf<UiEffect>(UiEffect.OpenNextScreen), effects)
        val video = intro.videoScreenUiState.value.workoutVideo
        assertTrue("the prepared video is on the device", video != null && File(video.videoPath).isFile)

        intro.onEvent(UiEvent.VideoScreen.OnScreenLoad)
        intro.onEvent(UiEvent.VideoScreen.OnFinishExerciseClick)
        runUntil("the completion") { effects.size == 2 }
        intro.onEvent(UiEvent.CompletionScreen.OnExplorePlanClick)
        runUntil("the end of the flow") { effects.size == 3 }
        assertEquals(UiEffect.CloseFlow, effects.last())
    }
}
