package com.elnotor.ui.workout.builder

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tapText
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.ui.workout.builder.model.WorkoutBuilderMode
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.Workout
import stubs.store.PlayStore
import tech.torravel.fitapps_analytics.amplitudeEvents

/**
 * The workout creator (ElnoTorApp's component builds its view model with the tab's or the preview's arguments): from
 * the main screen's create tab, by taps, the picked settings go to the preview, which has the backend stand-in build
 * that workout or shows its refusal; opened to edit a workout, the creator shows that workout's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class WorkoutBuilderTest : BackendPerClassTest() {
    @Test
    fun theCreateTabBuildsTwoWorkoutsAndRefusesOneTooFewExercisesFit() = withoutInfiniteAnimations {
        val main = mainScreenWithTheCreateTab(appOnBackend())
        val shown = { all(main.supportFragmentManager).filter { it.isResumed && !it.isHidden } }
        fun builder() = shown().filterIsInstance<WorkoutBuilderFragment>().singleOrNull()
        // The create tab, a method tapped, then the create button; the preview has the backend build the workout.
        fun build(vararg picks: String): WorkoutPreviewFragment {
            val bar = { main.findViewById<View>(R.id.bottom_navigation)?.findViewById<View>(BottomNavigationFragment.Type.CREATE_WORKOUT.id) }
            runUntil("the create tab") { bar() != null }
            // Tapped again while the main screen's start still puts its first tab back.
            runUntil("the creator") { builder() != null || bar()!!.performClick() && false }
            picks.forEach { tapText(builder()!!, it) }
            tapText(builder()!!, main.getString(R.string.workout_builder_create).uppercase())
            runUntil("the preview") { shown().any { it is WorkoutPreviewFragment } }
            return shown().filterIsInstance<WorkoutPreviewFragment>().single()
        }
        fun built(preview: WorkoutPreviewFragment): Workout {
            runUntil("the built workout") { preview.viewModel.isReady.value }
            // The start button leaves its "creating" label for the start label.
            runUntil("the start label") { preview.binding.btnStart.text == preview.getString(R.string.workout_start_workout) }
            return synchronized(backend.store) { backend.store.workouts.getValue(preview.viewModel.builderWorkout!!.id) }
        }

        val cardio = built(build(main.getString(R.string.workout_builder_type_cardio)))
        main.onBackPressedDispatcher.onBackPressed()
        val strengthPreview = build(main.getString(R.string.workout_builder_type_strength), main.getString(R.string.workout_time_minutes, "30"))
        val strength = built(strengthPreview)
        assertEquals(listOf("cardio_circuit", "strength_set"), listOf(cardio.method, strength.method))
        // The sets fill the 30 minutes asked, short of less than one more round of the exercises.
        val minutes = strengthPreview.requireView().findViewById<TextView>(R.id.tv_duration_value).text.filter { it.isDigit() }.toString()
        assertTrue("$minutes minutes", minutes.toInt() in 25..30)
        main.onBackPressedDispatcher.onBackPressed()

        // The start screen's terms, which the analytics wait on, accepted as Start accepts them (on the settled screen:
        // the set-up waits on the main thread for Firebase's instance id, while a main-thread event would wait on it).
        val accepted = main.lifecycleScope.launch { main.analyticsTracker.analytics.acceptLicenceSync() }
        runUntil("the analytics set up") { accepted.isCompleted }
        // Only one exercise of the data set trains the abs: the backend refuses, the preview shows its dialog.
        val count = synchronized(backend.store) { backend.store.workouts.size }
        build(main.getString(WorkoutBodyPart.ABS.titleRes))
        runUntil("the not-enough-exercises dialog") {
            main.supportFragmentManager.findFragmentByTag("NotEnoughExercisesDialog") is NotEnoughExercisesDialog
        }
        assertEquals(count, synchronized(backend.store) { backend.store.workouts.size })
        // The refusal is reported with the build's settings (Amplitude keeps the event in its store for upload).
        runUntil("the refusal's event") { amplitudeEvents(main).any { "workout_creator__exercises__error" in it } }
        val event = JSONObject(amplitudeEvents(main).single { "workout_creator__exercises__error" in it }).getJSONObject("event_properties")
        assertEquals(listOf("[\"abs\"]", "strength_set"), listOf(event.get("target_areas").toString(), event.getString("workout_type")))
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

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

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

    companion object {
        /** Test helper: a paid user (the main plan) signed up before the main screen opens, whose bar has the creator's tab. */
        fun mainScreenWithTheCreateTab(app: Application): MainActivity {
            val backend = BackendPerClassTest.backend
            backend.setRemoteConfig(mapOf("feature_flags_prod" to """{"flag_workout_creator_tab":"v2"}"""))
            app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
            PlayStore.install(app)
            signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
            backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.last().id }, listOf("main_plan"))
            return Robolectric.buildActivity(MainActivity::class.java).setup().get()
                .also { it.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null)) }
        }
    }
}
