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
            assertEquals(setOf(TrainingDay.MONDAY, TrainingDay.WEDNESDAY, TrainingDay.FRIDAY), shown)
            var saved = false
            host.lifecycleScope.launch { goal.events.collect { saved = true } }
            goal.changeDay(TrainingDay.WEDNESDAY)
            goal.changeDay(TrainingDay.SATURDAY)
            goal.changeDay(TrainingDay.SUNDAY)
            goal.save()
            runUntil("save") { saved }

            val store = backend.store
            synchronized(store) {
                val u = store.users.values.single()
                assertEquals(listOf(0, 4, 5, 6), u.planSettings.getAsJsonObject("main_workout").getAsJsonArray("calendar").map { it.asInt }.sorted())
                assertEquals(4, u.profile.get("weekly_goal").asInt)
            }
            val days = models[WorkoutDaysViewModel::class.java]
            runUntil("workout days") { days.state.value.updatedDays.any { it.value } }
            assertEquals(setOf(TrainingDay.MONDAY, TrainingDay.FRIDAY, TrainingDay.SATURDAY, TrainingDay.SUNDAY),
                days.state.value.updatedDays.filterValues { it }.keys)
        }
    }
}
