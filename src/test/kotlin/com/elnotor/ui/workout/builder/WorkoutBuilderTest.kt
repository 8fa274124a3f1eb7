package com.elnotor.ui.workout.builder

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.runUntil
import com.elnotor.ui.BuilderWorkoutPreviewScreen
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.ui.workout.builder.model.UiEvent
import com.elnotor.ui.workout.builder.model.WorkoutBuilderMode
import com.elnotor.ui.workout.preview.NavAction
import com.elnotor.ui.workout.preview.WorkoutPreviewArgs
import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The workout creator (ElnoTorApp's component builds its view model with the tab's or the preview's arguments): the
 * picked settings go to the preview, which has the backend stand-in build that workout; opened to edit a workout, the
 * creator shows that workout's settings.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutBuilderTest : BackendPerClassTest() {
    @Test
    fun thePickedSettingsAreBuiltOnTheBackend() {
        val builder = openBuilder("arg_change_workout_source" to WorkoutBuilderSource.BOTTOM_NAVIGATION)
        val screens = mutableListOf<Any>()
        host.lifecycleScope.launch { builder.screenEventsFlow.collect { screens += it } }
        builder.onUiEvent(UiEvent.SetWorkoutMethod(WorkoutMethod.STRENGTH_CIRCUIT))
        builder.onUiEvent(UiEvent.SelectWorkoutTime(WorkoutTime.TIME_20))
        builder.onUiEvent(UiEvent.SelectWorkoutDifficulty(WorkoutDifficulty.HARD))
        builder.onUiEvent(UiEvent.CheckedWarmUp(false))
        runUntil("the settings") { !builder.warmUpChecked.value && builder.difficulty.value == WorkoutDifficulty.HARD }
        builder.onUiEvent(UiEvent.OnContinueClick)
        runUntil("the preview") { screens.any { it is BuilderWorkoutPreviewScreen } }
        val next = screens.filterIsInstance<BuilderWorkoutPreviewScreen>().single()

        // The preview, opened with what the creator hands it, has the workout built.
        val args = WorkoutPreviewArgs(next.buildWorkoutArgs, next.workoutDetailsArgs, WorkoutStartedFrom.WORKOUT_CREATOR)
        val preview = ViewModelProvider(hostWith("arg_workout_preview" to args))[WorkoutPreviewViewModel::class.java]
        runUntil("the built workout") { preview.isReady.value }
        val built = backend.store.workouts.getValue(preview.builderWorkout!!.id)
        assertEquals(listOf("strength_circuit", "advanced", false, true, 20),
            listOf(built.method, built.difficulty, built.warmUp, built.coolDown, built.minutes))
    }

    @Test
    fun aBuildTooFewExercisesFitIsRefused() {
        openBuilder("arg_change_workout_source" to WorkoutBuilderSource.BOTTOM_NAVIGATION)
        val built = backend.store.workouts.size
        // No exercise of the data set trains the biceps: the backend answers the app's refusal code, which the preview
        // turns into its not-enough-exercises dialog.
        val refused = BuildWorkoutArgs(20, BuildWorkoutArgs.DEFAULT.bodyParts, listOf("biceps"), WorkoutDifficulty.MEDIUM,
            true, true, WorkoutMethod.STRENGTH_CIRCUIT, null, WorkoutTypeData.BUILDER)
        val args = WorkoutPreviewArgs(refused, WorkoutDetailsArgs.DEFAULT, WorkoutStartedFrom.WORKOUT_CREATOR)
        val preview = ViewModelProvider(hostWith("arg_workout_preview" to args))[WorkoutPreviewViewModel::class.java]
        val errors = mutableListOf<Throwable>()
        host.lifecycleScope.launch { preview.errorFlow.collect { errors += it.throwable } }
        runUntil("the refusal") { errors.isNotEmpty() }
        val refusal = errors.single() as HttpException
        assertEquals(400, refusal.code())
        assertEquals(100, JSONObject(refusal.response()!!.errorBody()!!.string()).getInt("error_code"))
        assertEquals(built, backend.store.workouts.size)
    }

    @Test
    fun aStandaloneWorkoutsPreviewOpensTheCreatorToEditIt() {
        openBuilder("arg_change_workout_source" to WorkoutBuilderSource.BOTTOM_NAVIGATION)
        val details = WorkoutDetailsArgs.DEFAULT.copy(workoutSource = WorkoutSource.MAIN)
        val args = WorkoutPreviewArgs(BuildWorkoutArgs.DEFAULT, details, WorkoutStartedFrom.MAIN_SCREEN)
        val preview = ViewModelProvider(hostWith("arg_workout_preview" to args))[WorkoutPreviewViewModel::class.java]
        assertTrue(preview.isEditAvailable)
        val actions = mutableListOf<NavAction>()
        host.lifecycleScope.launch { preview.playerNavigation.collect { actions += it } }
        preview.onEditClicked()
        runUntil("the creator") { actions.isNotEmpty() }
        assertEquals(listOf<NavAction>(NavAction.OpenBuilder), actions)
    }

    @Test
    fun editingAWorkoutShowsItsSettings() {
        val edited = BuildWorkoutArgs(30, setOf(WorkoutBodyPart.FULL_BODY_BODYWEIGHT), emptyList(), WorkoutDifficulty.EASY,
            false, true, WorkoutMethod.CARDIO_CIRCUIT, "hash", WorkoutTypeData.CARDIO)
        val builder = openBuilder("arg_change_workout_source" to WorkoutBuilderSource.PREVIEW_SOURCE,
            "arg_workout_details" to WorkoutDetailsArgs.DEFAULT, "arg_build_workout" to edited)
        assertEquals(WorkoutBuilderMode.EDIT, builder.mode)
        runUntil("the workout's settings") { builder.workoutMethod.value == WorkoutMethod.CARDIO_CIRCUIT }
        runUntil("the workout's time") { builder.selectedWorkoutTime.value == WorkoutTime.TIME_30 }
        assertEquals(listOf(WorkoutDifficulty.EASY, false), listOf(builder.difficulty.value, builder.warmUpChecked.value))
    }

    private lateinit var host: LoginActivity

    private fun openBuilder(vararg extras: Pair<String, java.io.Serializable>): WorkoutBuilderViewModel {
        val app = appOnBackend()
        val models = ViewModelProvider(hostWith(*extras))
        val user = models[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }
        return models[WorkoutBuilderViewModel::class.java]
    }

    // A Hilt activity whose extras are the view model's saved state, as the navigation hands a fragment its arguments.
    private fun hostWith(vararg extras: Pair<String, java.io.Serializable>): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(LoginActivity::class.java, intent).create().get().also { host = it }
    }
}
