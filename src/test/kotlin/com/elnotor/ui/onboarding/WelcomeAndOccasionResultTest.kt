package com.elnotor.ui.onboarding

import com.elnotor.BackendPerTest
import com.elnotor.deviceOnline
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.runUntil
import com.elnotor.tapText
import elnotor.workout.home.gym.abs.loseweight.R
import java.util.Locale
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Flows that name `ob_welcome` or `ob_occasion_result`, in the app as the manifest builds it: the screen
 * opens, and its continue button (on the occasion result once its graph has played) moves the flow on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WelcomeAndOccasionResultTest {
    @get:Rule val onBackend = BackendPerTest()

    @Test
    fun continueOnTheWelcomeMovesTheFlowOn() = continueMovesOn(OnBoardingScreen.WELCOME)

    @Test
    fun continueOnTheOccasionResultMovesTheFlowOn() = continueMovesOn(OnBoardingScreen.OCCASION_RESULT)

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
