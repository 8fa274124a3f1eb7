package com.elnotor.ui.plan.set_goal

import androidx.lifecycle.lifecycleScope
import com.elnotor.runUntil
import com.elnotor.ui.settings.workout_days.WorkoutDaysViewModel
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.withSignedUpUser
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) signs a user up; the weekly goal screen shows the plan's days,
 * saves another choice (PATCH user/plan-settings/main-workout, the goal on the user), and the settings' workout days
 * screen then shows the saved days.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyGoalTest {
    @Test
    fun aGoalSetOnTheWeeklyGoalScreenIsSavedAndShownInTheWorkoutDays() {
        withSignedUpUser {
            val goal = models[SetGoalViewModel::class.java]
            runUntil("the plan's days") { goal.state.value.updatedDays.any { it.value } }
            val shown = goal.state.value.updatedDays.filterValues { it }.keys
            // A new plan trains every other day from the day of the sign-up.
            val plan = listOf(0, 2, 4).map { (it + LocalDate.now().dayOfWeek.value - 1) % 7 }
            fun day(id: Int) = TrainingDay.values().single { it.id == id }
            assertEquals(plan.map(::day).toSet(), shown)
            val kept = plan - plan[1]
            val added = ((0..6) - plan).take(2)
            var saved = false
            host.lifecycleScope.launch { goal.events.collect { saved = true } }
            (listOf(plan[1]) + added).forEach { goal.changeDay(day(it)) }
            goal.save()
            runUntil("save") { saved }

            val store = backend.store
            synchronized(store) {
                val u = store.users.values.single()
                assertEquals((kept + added).sorted(), u.planSettings.getAsJsonObject("main_workout").getAsJsonArray("calendar").map { it.asInt }.sorted())
                assertEquals(4, u.profile.get("weekly_goal").asInt)
            }
            val days = models[WorkoutDaysViewModel::class.java]
            runUntil("workout days") { days.state.value.updatedDays.any { it.value } }
            assertEquals((kept + added).map(::day).toSet(), days.state.value.updatedDays.filterValues { it }.keys)
        }
    }
}
