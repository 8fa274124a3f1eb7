package com.elnotor.ui.workout.change_exercise

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.runUntil
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.workout.details.ExerciseDetailsArgs
import com.elnotor.ui.workout.details.ExerciseDetailsBViewModel
import java.io.Serializable
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Swapping an exercise and reading how to do it (ElnoTorApp's component builds both view models with the screens'
 * arguments; backend stand-in on port 8080): the change screen lists the exercise's related exercises from the
 * backend and hands on the picked one; the details screen shows the backend's instructions and tips.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeExerciseTest : BackendPerClassTest() {
    /**
     * Exercise 103 lists 105 as its only related exercise, so the change screen should offer
     * exactly one alternative.
     */
    private val squats = Exercise(
        id = 103, name = "Bodyweight Squats", imgUrl = "", gifUrl = null, videoUrl = "", audioUrl = null, audioTipsUrl = null,
        basePace = 2.5f, timeInMillis = 40_000L, type = Exercise.Type.REPETITIONS, repetition = 12, weightInKg = null,
        relatedExercises = listOf(105), recommendedExerciseId = 0, position = 0, symmetry = Exercise.Symmetry.SYMMETRICAL,
        symmetricalExerciseId = null, equipmentIds = emptyList(),
    )

    @Test
    fun theRelatedExercisesAreListedAndThePickedOneIsHandedOn() {
        val args = ChangeExerciseArgs(ExerciseToChange(squats, 2), emptyList(), 5, "Legs", WorkoutTypeData.BUILDER,
            SourceOfOpen.PLAYER_EXERCISE, false)
        val change = models("arg_change_exercise" to args)[ChangeExerciseViewModel::class.java]
        val saved = mutableListOf<Exercise>()
        // The collector is started before Save, so it is already listening when the picked
        // exercise is emitted and can add it to saved.
        host.lifecycleScope.launch { change.savedExerciseEvents.collect { saved += it } }

        change.handleAction(ChangeAction.Load(squats))
        // Load fills uiState asynchronously, so the test polls until the list is non-empty instead
        // of reading it at once.
        runUntil("the alternatives") { change.uiState.value.exerciseItems.isNotEmpty() }
        // Only the ExerciseItem entries carry exercises; any other item kinds in the list are
        // dropped before the names are compared.
        val listed = change.uiState.value.exerciseItems.filterIsInstance<ChangeExerciseItem.ExerciseItem>().map { it.exercise }
        assertEquals(listOf("Glute Bridge"), listed.map { it.name })

        // single() also fails the test if more than one alternative is listed.
        change.handleAction(ChangeAction.Select(listed.single()))
        change.handleAction(ChangeAction.Save)
        runUntil("the picked exercise") { saved.isNotEmpty() }
        assertEquals(105, saved.single().id)
    }

    @Test
    fun theDetailsShowTheBackendsInstructionsAndTips() {
        val args = ExerciseDetailsArgs(squats, 5, "Legs", WorkoutTypeData.BUILDER, SourceOfOpen.PREVIEW, null, null, false)
        val details = models("arg_exercise_details" to args)[ExerciseDetailsBViewModel::class.java]
        // This waits for any state other than InProgress; if that state is not Success, the cast
        // below fails the test.
        runUntil("the details") { details.instructions.value !is ContentState.InProgress }
        val shown = (details.instructions.value as ContentState.Success).data
        assertEquals(3, shown.instructions.size)
        assertEquals("Stand with feet shoulder-width apart.", shown.instructions.first())
        assertEquals(listOf("Keep your heels on the floor."), shown.tips)
    }

    /**
     * This is set by models(), so each test must call models() before reading it.
     */
    private lateinit var host: LoginActivity

    // A signed-in user, and a Hilt activity whose extras are the view model's saved state, as the navigation hands a
    // fragment its arguments.
    private fun models(vararg extras: Pair<String, Serializable>): ViewModelProvider {
        val app = appOnBackend()
        val intent = Intent(app, LoginActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        host = Robolectric.buildActivity(LoginActivity::class.java, intent).create().get()
        val models = ViewModelProvider(host)
        val user = models[UserDataViewModel::class.java]
        user.signUp()
        // signUp works asynchronously, so the returned provider is only handed out once the user
        // is authenticated.
        runUntil("sign-up") { user.isAuthenticated() }
        return models
    }
}
