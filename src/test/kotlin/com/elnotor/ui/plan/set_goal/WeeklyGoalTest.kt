package com.elnotor.ui.plan.set_goal

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnotor.composeNodes
import com.elnotor.composeTexts
import com.elnotor.databinding.ItemDayBinding
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.runUntil
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.plan.PlanFragment
import com.elnotor.ui.plan.day_plan.DayPlanFragment
import com.elnotor.ui.plan.day_plan.DayPlanItem
import com.elnotor.signUpOn
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) signs a user up with the main plan; from the plan tab, the
 * toolbar's set-goal button opens the weekly goal screen with the plan's days; the days tapped off and on show as
 * they are tapped, SET GOAL saves exactly them (PATCH user/plan-settings/main-workout, the goal on the user), and the
 * plan shows again, its day pages following the saved days. Back on the plan (from the screen left by back, and after
 * the save), the day strip shows the pager's day, today, in its middle.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyGoalTest {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theDaysTappedOnTheWeeklyGoalScreenShowAndAreSavedAndThePlanShowsAgain() {
        withAppOnBackend {
            // A device and a user with the main plan, signed up on the main screen.
            app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
            val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            signUpOn(host)
            backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("main_plan"))
            // A new plan trains every other day from the day of the sign-up (Thu, Sat, Mon on a Thursday).
            val today = LocalDate.now().dayOfWeek.value - 1
            fun day(offset: Int) = TrainingDay.values().single { it.id == (today + offset) % 7 }
            val shown = { all(host.supportFragmentManager).filter { it.isResumed && it.view?.isShown == true } }
            host.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
            runUntil("the plan tab") { host.findViewById<View>(BottomNavigationFragment.Type.PLAN.id) != null }
            host.findViewById<View>(BottomNavigationFragment.Type.PLAN.id).performClick()
            fun todaysPage() = shown().filterIsInstance<DayPlanFragment>().firstOrNull { it.workoutDate == LocalDate.now() }?.dayPlanViewModel?.itemList?.value
            runUntil("today's workout on the plan") { todaysPage()?.any { it is DayPlanItem.MainWorkoutDefaultItem } == true }
            // The day strip's middle cell (across its centre) and the pager's page, both today's.
            fun stripOnToday() = shown().filterIsInstance<PlanFragment>().singleOrNull()?.let { plan ->
                val strip = plan.binding.rvDays
                val middle = (0 until strip.childCount).map(strip::getChildAt).singleOrNull { it.left <= strip.width / 2 && strip.width / 2 < it.right }
                middle?.let { ItemDayBinding.bind(it).dayText.text } == LocalDate.now().dayOfMonth.toString() &&
                    plan.planPagerAdapter.days.getOrNull(plan.binding.viewPager.currentItem)?.date == LocalDate.now()
            } == true
            runUntil("today in the strip's middle") { stripOnToday() }
            // A screen opened from the plan and left by back: the plan's strip, rebuilt, shows the pager's day in its middle.
            shown().filterIsInstance<PlanFragment>().single().binding.toolbarContent.btnSetGoal.performClick()
            runUntil("the weekly goal screen") { shown().any { it is SetGoalFragment } }
            host.onBackPressedDispatcher.onBackPressed()
            runUntil("today in the strip's middle after back") { stripOnToday() }

            shown().filterIsInstance<PlanFragment>().single().binding.toolbarContent.btnSetGoal.performClick()
            runUntil("the weekly goal screen") { shown().any { it is SetGoalFragment } }
            val goal = shown().filterIsInstance<SetGoalFragment>().single()
            // The day boxes, Sunday first, as the screen shows them.
            val boxes = { composeNodes(goal).filter { SemanticsProperties.Selected in it.config } }
            fun selected() = boxes().zip(TrainingDay.entries).filter { it.first.config[SemanticsProperties.Selected] }.map { it.second }.toSet()
            fun count(n: Int) = app.resources.getQuantityString(R.plurals.set_goal_workouts_count, n, n).uppercase(Locale.ROOT)
            runUntil("the plan's days") { boxes().size == 7 && selected() == setOf(day(0), day(2), day(4)) }
            assertTrue(count(3) in composeTexts(host))

            // Each selected day off (the last one left stays on), then Sun, Tue, Thu and Fri on a Thursday.
            for ((offset, on) in listOf(4 to false, 0 to false, 2 to true, 3 to true, 5 to true, 0 to true, 1 to true)) {
                boxes()[TrainingDay.entries.indexOf(day(offset))].tap()
                runUntil("day $offset tapped") { (day(offset) in selected()) == on }
            }
            val chosen = listOf(0, 1, 2, 3, 5).map(::day).toSet()
            assertEquals(chosen, selected())
            assertTrue(count(5) in composeTexts(host))

            tapText(goal, app.getString(R.string.set_goal_action).uppercase(Locale.ROOT))
            runUntil("the plan again") { shown().none { it is SetGoalFragment } && shown().any { it is PlanFragment } }
            synchronized(backend.store) {
                val u = backend.store.users.values.single()
                assertEquals(chosen.map { it.id }.sorted(), u.planSettings.getAsJsonObject("main_workout").getAsJsonArray("calendar").map { it.asInt }.sorted())
                assertEquals(5, u.profile.get("weekly_goal").asInt)
            }
            // Today stays a training day: its workout shows again.
            runUntil("today's workout on the plan") { todaysPage()?.any { it is DayPlanItem.MainWorkoutDefaultItem } == true && stripOnToday() }
        }
    }

    @Test
    fun aWeeklyGoalThatFailsToSaveWhileTheBackendIsDownIsSavedOnceItIsBack() = withoutInfiniteAnimations {
        withAppOnBackend {
            app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
            val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            signUpOn(host)
            backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("main_plan"))
            val today = LocalDate.now().dayOfWeek.value - 1
            fun day(offset: Int) = TrainingDay.values().single { it.id == (today + offset) % 7 }
            val shown = { all(host.supportFragmentManager).filter { it.isResumed && it.view?.isShown == true } }
            host.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
            runUntil("the plan tab") { host.findViewById<View>(BottomNavigationFragment.Type.PLAN.id) != null }
            host.findViewById<View>(BottomNavigationFragment.Type.PLAN.id).performClick()
            runUntil("the plan") { shown().any { it is PlanFragment } }
            shown().filterIsInstance<PlanFragment>().single().binding.toolbarContent.btnSetGoal.performClick()
            runUntil("the weekly goal screen") { shown().any { it is SetGoalFragment } }
            val goal = shown().filterIsInstance<SetGoalFragment>().single()
            val model = ViewModelProvider(goal)[SetGoalViewModel::class.java]
            val boxes = { composeNodes(goal).filter { SemanticsProperties.Selected in it.config } }
            fun selected() = boxes().zip(TrainingDay.entries).filter { it.first.config[SemanticsProperties.Selected] }.map { it.second }.toSet()
            runUntil("the plan's days") { boxes().size == 7 && selected() == setOf(day(0), day(2), day(4)) }
            // One more day (Fri on a Thursday), then SET GOAL with the backend out of reach: the save fails and the
            // screen shows again with the days as tapped.
            boxes()[TrainingDay.entries.indexOf(day(1))].tap()
            runUntil("day 1 tapped") { day(1) in selected() }
            backend.stop()
            tapText(goal, app.getString(R.string.set_goal_action).uppercase(Locale.ROOT))
            assertTrue(model.state.value.isLoading)
            runUntil("the failed save's end") { !model.state.value.isLoading }
            assertTrue(shown().any { it is SetGoalFragment })
            // The backend back: SET GOAL saves the days and the plan shows again.
            backend.start()
            tapText(goal, app.getString(R.string.set_goal_action).uppercase(Locale.ROOT))
            runUntil("the plan again") { shown().none { it is SetGoalFragment } && shown().any { it is PlanFragment } }
            synchronized(backend.store) {
                val u = backend.store.users.values.single()
                assertEquals(listOf(0, 1, 2, 4).map { day(it).id }.sorted(), u.planSettings.getAsJsonObject("main_workout").getAsJsonArray("calendar").map { it.asInt }.sorted())
            }
        }
    }
}
