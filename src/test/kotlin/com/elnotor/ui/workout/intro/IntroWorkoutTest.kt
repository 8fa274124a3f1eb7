package com.elnotor.ui.workout.intro

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.runUntil
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The first workout's intro as the warm welcome opens it (a signed-in user; ElnoTorApp's component builds its view
 * model with the warm welcome's arguments): it shows the workout with the way into the app, and start hands the
 * workout to the preview, which has it built on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IntroWorkoutTest : BackendPerClassTest() {
    @Test
    fun theFirstWorkoutIsShownAndStartOpensItsPreview() {
        val app = appOnBackend()
        val details = WorkoutDetailsArgs.DEFAULT.copy(workoutName = "First workout", workoutSource = WorkoutSource.WARM_WELCOME,
            source = "warm welcome")
        // A 10-minute build whose details carry no duration: the card shows the build's minutes.
        val args = IntroWorkoutFragment.createArgs(WorkoutStartedFrom.WARM_WELCOME_FIRST_WORKOUT, BuildWorkoutArgs.DEFAULT.copy(time = 10), details)
        val user = ViewModelProvider(host(args))[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }

        val intro = ViewModelProvider(host)[IntroWorkoutViewModel::class.java]
        val effects = mutableListOf<IntroWorkoutEffect>()
        host.lifecycleScope.launch { intro.effects.collect { effects += it } }
        runUntil("the intro") { intro.state.value is IntroWorkoutState.Ready }
        val shown = intro.state.value as IntroWorkoutState.Ready
        assertEquals(listOf<Any>("First workout", true, false, 10), listOf(shown.name, shown.showGoToAppButton, shown.showLaterButton, shown.durationInMin))

        intro.onEvent(IntroWorkoutEvent.OnStart)
        runUntil("the preview") { effects.isNotEmpty() }
        val start = effects.single() as IntroWorkoutEffect.OpenPreviewWorkout
        // The screen opens the preview with these arguments.
        val previewArgs = WorkoutPreviewFragment.createArguments(intro.workoutIntroArgs.detailArgs, intro.workoutIntroArgs.buildArgs,
            intro.workoutIntroArgs.sourceWorkoutStart, start.isFirstWorkoutV3, intro.isFemale)
        val preview = ViewModelProvider(host(previewArgs))[WorkoutPreviewViewModel::class.java]
        runUntil("the built workout") { preview.isReady.value }
        assertEquals("First workout", preview.getWorkoutTitle())
        assertTrue(preview.blocks.value.isNotEmpty())
    }

    private lateinit var host: LoginActivity

    private fun host(extras: Bundle): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtras(extras)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).create().get().also { host = it }
    }
}
