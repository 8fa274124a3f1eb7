/*
 * Drives WorkoutPreviewViewModel through Robolectric. openPreview starts a LoginActivity whose
 * intent carries the preview arguments, signs a user up through UserDataViewModel, and only then
 * takes the preview view model from the same activity's ViewModelProvider. Each test waits for
 * isReady, subscribes to playerNavigation on the host's lifecycleScope, calls onStartClicked and
 * waits for an action. The strength test also reads back what FilesManager stored and compares it
 * with the preview's blocks and builder workout id.
 */
package com.elnotor.ui.workout.preview

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.domain.util.FilesManager
import com.elnotor.runUntil
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The preview (ElnoTorApp's component builds its view model with the screen's argument) builds a workout on the
 * backend stand-in; start loads every exercise's media, leaves the workout for the player and opens the player
 * that fits the workout's method.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutPreviewStartTest : BackendPerClassTest() {
    @Test
    fun aStrengthWorkoutIsBuiltLoadedAndOpensTheGymPlayer() {
        val preview = openPreview(WorkoutMethod.STRENGTH)
        runUntil("the built workout") { preview.isReady.value }
        val blocks = preview.blocks.value
        // The check runs over all blocks together, so it still passes when some blocks are empty.
        assertTrue("the workout has exercises", blocks.sumOf { it.exercises.size } > 0)

        val actions = mutableListOf<NavAction>()
        // The collector is launched before onStartClicked so that an action emitted on start is
        // added to the list.
        host.lifecycleScope.launch { preview.playerNavigation.collect { actions += it } }
        preview.onStartClicked()
        // The wait is 60 seconds because start loads every exercise's media before it navigates.
        runUntil("the player", seconds = 60) { actions.isNotEmpty() }
        // Comparing whole lists checks that exactly one action arrived, and that it is the Gym
        // player.
        assertEquals(listOf<NavAction>(NavAction.OpenWorkoutPlayer(PlayerType.Gym)), actions)
        // What the player reads: the built workout's blocks, under the id the backend gave it.
        val stored = FilesManager(RuntimeEnvironment.getApplication()).getWorkoutData()!!.workoutArgs
        // Ids are flattened in order across blocks, so this checks exercise order but not where
        // blocks split.
        assertEquals(blocks.flatMap { b -> b.exercises.map { it.id } }, stored.workoutBlocks.flatMap { b -> b.exercises.map { it.id } })
        assertEquals(preview.builderWorkout!!.id, stored.workoutId)
    }

    @Test
    fun aCircuitWorkoutOpensTheHomePlayer() {
        val preview = openPreview(WorkoutMethod.STRENGTH_CIRCUIT)
        runUntil("the built workout") { preview.isReady.value }
        val actions = mutableListOf<NavAction>()
        host.lifecycleScope.launch { preview.playerNavigation.collect { actions += it } }
        preview.onStartClicked()
        runUntil("the player", seconds = 60) { actions.isNotEmpty() }
        assertEquals(listOf<NavAction>(NavAction.OpenWorkoutPlayer(PlayerType.Home)), actions)
    }

    /**
     * The host is set by openPreview. The tests launch their collectors on its lifecycleScope, so
     * openPreview has to run first.
     */
    private lateinit var host: LoginActivity

    private fun openPreview(method: WorkoutMethod): WorkoutPreviewViewModel {
        val app = appOnBackend()
        // Every argument comes from the defaults or is fixed, except the method, which is the only
        // thing that differs between the two tests.
        val build = BuildWorkoutArgs(20, BuildWorkoutArgs.DEFAULT.bodyParts, BuildWorkoutArgs.DEFAULT.targetAreas,
            BuildWorkoutArgs.DEFAULT.difficulty, true, false, method, null, WorkoutTypeData.BUILDER)
        val details = WorkoutDetailsArgs.DEFAULT.copy(workoutSource = WorkoutSource.MAIN, source = "plan")
        val args = WorkoutPreviewArgs(build, details, WorkoutStartedFrom.MAIN_SCREEN)
        // The activity's extras become the view model's saved state, so the arguments travel under
        // the key arg_workout_preview.
        val intent = Intent(app, LoginActivity::class.java).putExtra("arg_workout_preview", args)
        host = Robolectric.buildActivity(LoginActivity::class.java, intent).create().get()
        val models = ViewModelProvider(host)
        val user = models[UserDataViewModel::class.java]
        user.signUp()
        // Sign-up must finish before the preview view model is requested, because the workout is
        // built for an authenticated user.
        runUntil("sign-up") { user.isAuthenticated() }
        return models[WorkoutPreviewViewModel::class.java]
    }
}
