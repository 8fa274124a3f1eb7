package com.elnotor.ui.plan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elnotor.BackendPerClassTest
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.plan.day_plan.DayPlanFragment
import com.elnotor.ui.plan.day_plan.DayPlanItem
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) on a device holding the main plan signs a user up;
 * the plan tab opens on today's page, which lists the main workouts of GET plan-builder/workouts/{date}, and moving
 * the pager on loads that day, which holds no workout and says so.
 */
@RunWith(RobolectricTestRunner::class)
class DayPlanTest : BackendPerClassTest() {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun thePlanTabOpensOnTodaysWorkoutsAndTheNextDayLoadsOnSwipe() {
        val app = appOnBackend()
        // A paid device: the billing feature set that an earlier sync stored (the billing stand-in answers unpaid
        // unless a test gives the user the feature, as below).
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUpOn(host)
        backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("main_plan"))
        // The main screen opens as the intro opens it, past the launch's preparation (MainScreenLaunchTest runs that).
        host.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))

        runUntil("plan tab") { all(host.supportFragmentManager).any { it is PlanFragment } }
        val plan = all(host.supportFragmentManager).filterIsInstance<PlanFragment>().single()
        fun page(date: LocalDate) = all(host.supportFragmentManager).filterIsInstance<DayPlanFragment>()
            .firstOrNull { it.isResumed && it.workoutDate == date }
        runUntil("today's page") { page(LocalDate.now())?.dayPlanViewModel?.itemList?.value != null }
        val days = plan.planViewModel.daysFlow.value!!
        assertTrue(days.single { it.date == LocalDate.now() }.enable)
        val today = page(LocalDate.now())!!.dayPlanViewModel.itemList.value!!
        assertTrue(today.toString(), today.any { it is DayPlanItem.MainWorkoutDefaultItem })

        // The next day, or the day before on the plan's last day.
        val step = if (plan.binding.viewPager.currentItem + 1 < plan.planPagerAdapter.itemCount) 1 else -1
        val other = plan.binding.viewPager.currentItem + step
        plan.binding.viewPager.currentItem = other
        runUntil("the other day's page") { page(LocalDate.now().plusDays(step.toLong()))?.dayPlanViewModel?.itemList?.value != null }
        assertEquals(other, plan.binding.viewPager.currentItem)
        // The default plan trains every other day from the sign-up day: the other day has no workout, which it says.
        val otherDay = page(LocalDate.now().plusDays(step.toLong()))!!.dayPlanViewModel.itemList.value!!
        assertTrue(otherDay.toString(), DayPlanItem.NoWorkoutToday in otherDay)
    }
}
