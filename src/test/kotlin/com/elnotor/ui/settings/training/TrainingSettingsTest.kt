package com.elnotor.ui.settings.training

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnotor.BackendPerClassTest
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tapText
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.settings.SettingsFragment
import com.elnotor.ui.settings.SettingsItem
import com.elnotor.ui.settings.SettingsViewModel
import com.elnotor.ui.settings.workout_days.WorkoutDaysFragment
import com.elnotor.ui.settings.workout_days.WorkoutDaysViewModel
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The training settings from the settings tab (ElnoTorApp, backend stand-in on port 8080): the settings' training entry
 * (its click, as the settings list hands it on) opens the screen, whose rows show their titles and the user's workout
 * days; the workout days row opens their editor, whose days tapped are saved on the backend when it closes (job 23).
 */
@RunWith(RobolectricTestRunner::class)
class TrainingSettingsTest : BackendPerClassTest() {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theTrainingSettingsShowTheirRowsAndOpenTheWorkoutDays() {
        val app = appOnBackend()
        // A paid user (the main plan), whose main screen opens on the plan.
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUpOn(host)
        backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("main_plan"))
        host.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
        val shown = { all(host.supportFragmentManager).filter { it.isResumed && !it.isHidden } }
        runUntil("the settings tab") { host.findViewById<View>(R.id.bottom_navigation)?.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
        host.findViewById<View>(R.id.bottom_navigation)!!.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
        runUntil("the settings") { shown().any { it is SettingsFragment } }
        ViewModelProvider(shown().filterIsInstance<SettingsFragment>().single())[SettingsViewModel::class.java]
            .onItemClick(SettingsItem.trainingSettings)

        runUntil("the training settings") { shown().any { it is TrainingSettingsFragment } }
        val screen = shown().filterIsInstance<TrainingSettingsFragment>().single().requireView()
        fun row(id: Int, part: Int) = screen.findViewById<View>(id).findViewById<TextView>(part).text.toString()
        assertEquals(
            listOf(R.string.settings_title_training_goal, R.string.settings_title_fitness_level, R.string.workout_days_title).map(app::getString),
            listOf(R.id.item_training_goal, R.id.item_fitness_level, R.id.item_workout_days).map { row(it, R.id.txt_settings_item_title) },
        )
        runUntil("the workout days") { row(R.id.item_workout_days, R.id.txt_settings_item_value).isNotEmpty() }
        screen.findViewById<View>(R.id.item_workout_days).performClick()
        runUntil("the workout days' editor") { shown().any { it is WorkoutDaysFragment } }
        // The editor with the plan's days (a new plan trains every other day from the sign-up day): one of them tapped
        // off and a free day on; back saves them as the main workout's calendar.
        val editor = shown().filterIsInstance<WorkoutDaysFragment>().single()
        runUntil("the plan's days") { ViewModelProvider(editor)[WorkoutDaysViewModel::class.java].state.value.updatedDays.any { it.value } }
        val plan = listOf(0, 2, 4).map { (it + LocalDate.now().dayOfWeek.value - 1) % 7 }
        fun day(id: Int) = TrainingDay.entries.single { it.id == id }
        val free = ((0..6) - plan).first()
        listOf(plan[1], free).forEach { tapText(editor, app.getString(day(it).firstLetter)) }
        host.onBackPressedDispatcher.onBackPressed()
        val calendar = { synchronized(backend.store) { backend.store.users.values.single().planSettings.getAsJsonObject("main_workout")?.getAsJsonArray("calendar")?.map { it.asInt }?.sorted() } }
        runUntil("the saved days") { calendar() == (plan - plan[1] + free).sorted() }
        runUntil("the training settings again") { shown().any { it is TrainingSettingsFragment } }
    }
}
