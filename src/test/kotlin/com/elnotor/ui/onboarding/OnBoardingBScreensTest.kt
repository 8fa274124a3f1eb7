package com.elnotor.ui.onboarding

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.airbnb.lottie.LottieAnimationView
import com.elnotor.BackendPerTest
import com.elnotor.deviceOnline
import com.elnotor.domain.interactors.testania.mapper.ScreenConfigMapper
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorSchemeApiModel
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenConfigApiModel
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.domain.testania.WorkoutDaysApiModel
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.ui.onboarding.creating.b.CreatingBFragment
import com.elnotor.ui.onboarding.selector.BaseSelectorFragment
import com.elnotor.ui.onboarding.user_field.b.FieldValuePickerViewB
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.torravel.fitapps_core.data.units.weight.Kilograms
import tech.torravel.fitapps_core.data.units.weight.Pounds
import tech.torravel.fitapps_valuepicker.ValuePicker
import java.time.Duration

/**
 * The B screens of the onboarding questionnaire (job 11), in the app as the manifest builds it: a height picked on
 * the B height screen is kept in the user's answers and the flow moves on to creating B, whose animation, once its
 * questions are answered, moves the flow on again. Other questionnaire screens take the colour scheme their config
 * gives, and the workout days screen offers its auto-select row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnBoardingBScreensTest {
    @get:Rule val onBackend = BackendPerTest()

    @Test
    fun theDefaultTargetWeightForWeightLossIsOneStepBelowTheWeight() {
        val metric = MutableUser(userGoal = UserGoal.WEIGHT_LOSS, weight = Kilograms(80.0))
        assertEquals(Kilograms(75.0), metric.getTargetWeightOrDefault(metric.userGoal))
        val imperial = MutableUser(userGoal = UserGoal.WEIGHT_LOSS, weight = Pounds(150.0), units = Units.IMPERIAL)
        assertEquals(Pounds(140.0), imperial.getTargetWeightOrDefault(imperial.userGoal))
    }

    @Test
    fun aHeightPickedOnTheBScreenIsKeptAndCreatingBMovesTheFlowOn() {
        val app = onBackend.app
        deviceOnline(app)
        val flow = TestaniaFlow("test", listOf(
            ScreenData(OnBoardingScreen.USER_FIELD_HEIGHT_B, 0, false, true, null),
            ScreenData(OnBoardingScreen.CREATING_B, 0, false, true, null),
            ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
            ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
        ))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null))
            .setup().get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        assertEquals(R.id.user_field_height_b, activity.navController.currentDestination?.id)

        // The user scrolls the whole-number column (centimetres, the default units) to 182 and taps Continue.
        val picker = activity.findViewById<FieldValuePickerViewB>(R.id.value_picker)!!
        (picker.getChildAt(0) as ValuePicker).scrollToItem(picker.firstPicker.items.indexOf(182), false)
        idle()
        activity.findViewById<View>(R.id.btn_continue)!!.performClick()
        idle()

        assertEquals(182.0, activity.userDataViewModel.userState.value.height!!.inCentimeters(), 0.5)
        assertEquals(R.id.creating_b, activity.navController.currentDestination?.id)

        // Creating B plays its animation, pausing on each yes/no question; once every question is answered the
        // animation's end moves the flow on. Robolectric leaves the activity's window GONE, which holds the Lottie
        // drawable back, so the test shows the drawable as a visible window would.
        val creating = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as CreatingBFragment
        val lottie = activity.findViewById<LottieAnimationView>(R.id.lottie_view)!!
        val deadline = System.currentTimeMillis() + 20_000
        while (lottie.composition == null && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        lottie.drawable!!.setVisible(true, false)
        var answered = 0
        var steps = 0
        while (activity.navController.currentDestination?.id == R.id.creating_b && steps++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            creating.questionDialog?.takeIf { it.isShowing }?.let {
                it.getActionButton(WhichButton.POSITIVE).performClick()
                answered++
            }
        }
        assertEquals(3, answered)
        assertEquals(R.id.social_proof_a, activity.navController.currentDestination?.id)
    }

    @Test
    fun aColourSchemeRepaintsTheAchievementTitles() = rowTitlesTakeTheAccent(OnBoardingScreen.ACHIEVEMENTS)

    @Test
    fun aColourSchemeRepaintsTheInterestTitles() = rowTitlesTakeTheAccent(OnBoardingScreen.INTERESTS)

    @Test
    fun theAutoSelectRowIsLabelledAndKeptOnContinue() = withoutInfiniteAnimations {
        val config = ScreenConfigMapper().map(ScreenConfigApiModel(workoutDaysApiModel = WorkoutDaysApiModel(isAutoSelectAllowed = true)))
        val activity = onScreen(ScreenData(OnBoardingScreen.WORKOUT_DAYS, 0, false, true, null, config))
        tapText(activity, activity.getString(R.string.ob_workout_days_let_mb_choose))
        tapText(activity, activity.getString(R.string.action_continue))
        runUntil("the next screen") { activity.navController.currentDestination?.id == R.id.social_proof_a }
        assertTrue(activity.userDataViewModel.userState.value.autoSelectWorkoutDays)
    }

    /** A selected row's title takes the accent colour of the scheme the screen's config gives. */
    private fun rowTitlesTakeTheAccent(screen: OnBoardingScreen) {
        val config = ScreenConfigMapper().map(ScreenConfigApiModel(colorScheme = ColorSchemeApiModel("#FF0000", "#000000")))
        val activity = onScreen(ScreenData(screen, 0, false, true, null, config))
        val selector = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as BaseSelectorFragment<*>
        val title = selector.controller.selectGroup.getChildAt(0).findViewById<TextView>(R.id.tv_title)
        assertEquals(Color.RED, title.textColors.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
    }

    /** The onboarding opened on [first], followed by the social proof and create account screens. */
    private fun onScreen(first: ScreenData): OnBoardingActivity {
        val app = onBackend.app
        deviceOnline(app)
        val flow = TestaniaFlow("test", listOf(first, ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
            ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null)))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
