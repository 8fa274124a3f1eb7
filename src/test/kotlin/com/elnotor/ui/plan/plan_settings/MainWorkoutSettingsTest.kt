package com.elnotor.ui.plan.plan_settings

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import com.elnotor.tapText
import com.elnotor.composeNodes
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.runUntil
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.ui.plan.plan_settings.main_workout.MainWorkoutSettingsViewModel
import com.elnotor.withAppOnBackend
import com.elnotor.withSignedUpUser
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 24 from the settings tab (MainActivity after the onboarding's sign-up, backend stand-in on port 8080): the plan
 * settings' main workout row opens its settings; the gym's strength type picked and saved becomes the main workout's
 * type on the backend (PATCH user/plan-settings/main-workout), and the plan settings show again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MainWorkoutSettingsTest {
    @Test
    fun aWorkoutTypePickedOnTheMainWorkoutSettingsIsSaved() = withoutInfiniteAnimations {
        withAppOnBackend {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
            tapText(main, app.getString(R.string.settings_plan_settings))
            // The row's icon is described by its item's name.
            tapText(main, "MAIN_WORKOUT")
            tapText(main, app.getString(R.string.workout_builder_type_strength))
            tapText(main, app.getString(R.string.action_save).uppercase())
            runUntil("the type on the backend") {
                synchronized(backend.store) { backend.store.users.values.single().planSettings.getAsJsonObject("main_workout").get("workout_type")?.asString } == "strength_gym"
            }
            runUntil("the plan settings again") {
                composeNodes(main, merged = true).any { "MAIN_WORKOUT" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            }
        }
    }

    @Test
    fun aFailedSaveShowsItsProgressAndLeavesTheChangeToSaveAgain() {
        withSignedUpUser {
            val settings = models[MainWorkoutSettingsViewModel::class.java]
            runUntil("the main workout settings") { !settings.loadingState().value && settings.trainingDays.value.isNotEmpty() }
            var saved = false
            host.lifecycleScope.launch { settings.saveEvents.collect { saved = true } }
            settings.setWorkoutType(WorkoutTypeData.STRENGTH_GYM)
            runUntil("the change seen") { settings.isDataChanged.value }
            // The backend out of reach: the save shows its progress and fails, and the app keeps the change.
            backend.stop()
            settings.save()
            assertTrue(settings.loadingState().value)
            runUntil("the failed save's end") { !settings.loadingState().value }
            assertFalse(saved)
            assertTrue(settings.isDataChanged.value)
            // The backend back: saving again saves the type.
            backend.start()
            settings.save()
            runUntil("save") { saved }
            synchronized(backend.store) {
                assertEquals("strength_gym", backend.store.users.values.single().planSettings.getAsJsonObject("main_workout").get("workout_type")?.asString)
            }
        }
    }
}
