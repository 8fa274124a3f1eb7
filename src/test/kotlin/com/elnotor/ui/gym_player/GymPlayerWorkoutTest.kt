package com.elnotor.ui.gym_player

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.domain.interactors.user.GetUserInteractor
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
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.domain.util.FilesManager
import com.elnotor.runUntil
import com.elnotor.ui.gym_player.entry.EntryScreenUiEffect
import com.elnotor.ui.gym_player.training.ArgTraining
import com.elnotor.ui.gym_player.training.GymPlayerArgs
import com.elnotor.ui.gym_player.training.TrainingEvent
import com.elnotor.ui.gym_player.training.TrainingUiEffect
import com.elnotor.ui.gym_player.training.TrainingViewModel
import com.elnotor.ui.gym_player.onExerciseComplete as openNextExercise
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.auth.LoginActivity
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The gym player (ElnoTorApp's component, backend stand-in on port 8080) plays a workout of two
 * exercises of two sets each: the entry opens the first exercise, logging a set starts the rest
 * timer, the last set opens the second exercise, and logging all of its sets completes the workout.
 * The exercise screen's part (GymPlayerExerciseFragment.TrainingScreen) is done here as it joins
 * TrainingViewModel's effects to GymPlayerViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class GymPlayerWorkoutTest {
    @Test
    fun aGymWorkoutPlaysFromTheEntryThroughBothExercisesToItsCompletion() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        deviceOnline(app)
        // The preview leaves the workout in the app's workout cache, which WorkoutDataHolder reads.
        val squat = exercise(101, "Squat")
        val press = exercise(102, "Bench press")
        val block = WorkoutBlock(1, 7, 0, listOf(squat, squat, press, press), BlockType.TRAINING, null, 10, false, null)
        val difficulty = WorkoutDifficulty.EASY
        val args = WorkoutArgs(5, "Gym", WorkoutSource.MAIN, WorkoutMethod.CARDIO_CIRCUIT, WorkoutTypeData.BUILDER, null,
            emptyList(), 10, difficulty, false, false, null, null, "plan", LocalDate.now(), listOf(block), 2, false, emptyList())
        val build = BuildWorkoutArgs(10, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.CARDIO_CIRCUIT, null, WorkoutTypeData.BUILDER)
        FilesManager(app).saveWorkoutData(WorkoutData(args, build))

        // The player's view model comes from an activity's Hilt factory, with the argument the preview opens it with.
        val intent = Intent(app, LoginActivity::class.java).putExtra("workout_source_key", WorkoutStartedFrom.MAIN_SCREEN)
        val host = Robolectric.buildActivity(LoginActivity::class.java, intent).create().get()
        val models = ViewModelProvider(host)
        val user = models[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }

        val gym = models[GymPlayerViewModel::class.java]
        val effects = mutableListOf<Any>()
        host.lifecycleScope.launch { gym.trackingEvents.collect { effects += it } }
        host.lifecycleScope.launch { gym.uiEffects.collect { effects += it } }

        gym.onEntryScreenLoad()
        runUntil("first exercise") { effects.isNotEmpty() }
        val first = (effects.removeAt(0) as EntryScreenUiEffect.OpenPlayer).args as ArgTraining
        assertEquals("Squat", first.exercise.name)
        assertEquals(2, first.roundsData.size)

        // A set logged: the rest timer counts down on the exercise screen.
        val squatScreen = exerciseScreen(host, gym, first)
        squatScreen.onEvent(TrainingEvent.OnLogRound)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val rest = gym.restStateFlow.value
        assertEquals(squat.id, rest.activeExerciseId)
        assertTrue("the rest counts down", rest.timeLeft.value in 1 until rest.time.value)

        // The last set opens the next exercise.
        squatScreen.onEvent(TrainingEvent.OnLogRound)
        runUntil("second exercise") { effects.any { it is UiEffect.OpenExercise } }
        val second = effects.filterIsInstance<UiEffect.OpenExercise>().single().args as ArgTraining
        assertEquals("Bench press", second.exercise.name)

        effects.clear()
        exerciseScreen(host, gym, second).onEvent(TrainingEvent.OnLogAllRounds)
        runUntil("completion") { effects.isNotEmpty() }
        val summary: List<SummaryItem> = when (val done = effects.last()) {
            is UiEffect.OpenFeedbackScreen -> done.summaryItems
            is UiEffect.OpenSummaryScreen -> done.summaryItems
            is UiEffect.OpenSummaryOldScreen -> done.summaryItems
            else -> throw AssertionError("not a completion: $done")
        }
        assertEquals(listOf("Squat" to 2, "Bench press" to 2), summary.map { it.exerciseName to it.roundsCompletedCount })
        // The time spent counts from the player's start (the rest above alone took 3 s), not from the completion.
        runUntil("the completion on the backend", 60) { synchronized(backend.store) { backend.store.users.values.single().completions.isNotEmpty() } }
        val spent = synchronized(backend.store) { backend.store.users.values.single().completions.single().timeSpent }
        assertTrue("time spent: $spent s", spent >= 3)
    }

    /** The exercise screen: its view model, with its effects handed to the player as the screen does. */
    private fun exerciseScreen(host: LoginActivity, gym: GymPlayerViewModel, args: GymPlayerArgs): TrainingViewModel {
        val screen = TrainingViewModel(SavedStateHandle(mapOf("args_key" to args)),
            GetUserInteractor(gym.getUserFlowInteractor.userRepository), gym.analyticsTracker)
        host.lifecycleScope.launch {
            screen.effects.collect { effect ->
                when (effect) {
                    is TrainingUiEffect.ApplyRoundsStateChange -> gym.updateRoundsData(effect.exerciseId, effect.roundsData)
                    is TrainingUiEffect.FinishRounds -> {
                        gym.updateRoundsData(effect.exerciseId, effect.roundsData)
                        gym.openNextExercise(args.workoutBlockId, effect.exerciseId)
                    }
                    is TrainingUiEffect.StartRest -> gym.startRest(effect.activeExerciseId, effect.time.value * 1000)
                    else -> Unit
                }
            }
        }
        // The screen loads the user's units first (its state is rewritten then), as it does before a tap.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        return screen
    }

    private fun exercise(id: Int, name: String) = Exercise(
        id = id, name = name, imgUrl = "", gifUrl = null, videoUrl = "", audioUrl = null, audioTipsUrl = null,
        basePace = 1f, timeInMillis = 60_000L, type = Exercise.Type.WEIGHT, repetition = 10, weightInKg = 40f,
        recommendedExerciseId = 0, position = 0, symmetry = Exercise.Symmetry.SYMMETRICAL,
        symmetricalExerciseId = null, equipmentIds = null,
    )

    companion object {
        private val backend = BackendServer(8080)

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }
}
