package com.elnotor.ui.onboarding

import com.elnotor.BackendPerTest
import com.elnotor.composeTexts
import com.elnotor.deviceOnline
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.tappable
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import java.time.Period
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.torravel.fitapps_core.data.units.distance.Centimeter
import tech.torravel.fitapps_core.data.units.weight.Kilograms

/**
 * Flows that name `ob_welcome` or `ob_occasion_result`, in the app as the manifest builds it: the screen
 * opens, and its continue button (on the occasion result once its graph has played) moves the flow on; the graph
 * spreads a goal over the whole span to its date, each month label with the weight of its month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WelcomeAndOccasionResultTest {
    @get:Rule val onBackend = BackendPerTest()

    @Test
    fun continueOnTheWelcomeMovesTheFlowOn() = continueMovesOn(OnBoardingScreen.WELCOME)

    @Test
    fun continueOnTheOccasionResultMovesTheFlowOn() = continueMovesOn(OnBoardingScreen.OCCASION_RESULT)

    @Test
    fun aGoalMoreThanAYearAwayDrawsFiveWeightsOnTheGraph() {
        deviceOnline(onBackend.app)
        val flow = TestaniaFlow("test", listOf(
            ScreenData(OnBoardingScreen.WELCOME, 0, false, true, null),
            ScreenData(OnBoardingScreen.OCCASION_RESULT, 0, false, true, null),
        ))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(onBackend.app, flow, null))
            .setup().get()
        // 90 kg at 200 cm, losing 1 kg a week down to 30 kg, takes 60 weeks: over a year.
        activity.userDataViewModel.updateUser { it.copy(height = Centimeter(200.0), weight = Kilograms(90.0), targetWeight = Kilograms(30.0)) }
        val next = activity.getString(R.string.action_continue).uppercase(Locale.ROOT)
        tapText(activity, next)
        runUntil("the occasion result") { activity.navController.currentDestination?.id == R.id.occasion_result }
        val result = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        runUntil("the played graph") { tappable(result.requireView(), next) != null }
        // The five month labels stand evenly over the span, and each shows the weight of its own month on the straight
        // line from 90 to 30 kg (not that of the first four months). The goal date, 60 weeks from today, falls in the
        // 14th or the 15th month of the span by today's day of the month: labels at months 0, 3, 6, 8 of 14
        // (90 - 60 × 3 / 13 ≈ 76 kg, …) or 0, 3, 6, 9 of 15, then the target.
        val today = LocalDate.now()
        val span = Period.between(today.withDayOfMonth(1), today.plusWeeks(60).plusMonths(1).withDayOfMonth(1)).toTotalMonths()
        val expected = if (span == 14L) listOf(90, 76, 62, 53, 30) else listOf(90, 77, 64, 51, 30)
        assertEquals(expected.map { "$it kg" }, composeTexts(activity).filter { it.matches(Regex("\\d+ kg")) })
    }

    private fun continueMovesOn(first: OnBoardingScreen) {
        val app = onBackend.app
        deviceOnline(app)
        val flow = TestaniaFlow("test", listOf(
            ScreenData(first, 0, false, true, null),
            ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
            ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
        ))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null))
            .setup().get()
        tapText(activity, activity.getString(R.string.action_continue).uppercase(Locale.ROOT))
        runUntil("the next screen") { activity.navController.currentDestination?.id == R.id.social_proof_a }
    }
}
