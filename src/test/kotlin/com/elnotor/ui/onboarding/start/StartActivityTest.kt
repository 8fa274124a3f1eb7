package com.elnotor.ui.onboarding.start

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import com.elnotor.BackendPerTest
import com.elnotor.deviceOnline
import com.google.gson.JsonParser
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.runUntil
import com.elnotor.tap
import com.elnotor.tappable
import com.elnotor.typeText
import com.elnotor.withoutInfiniteAnimations
import com.elnotor.domain.model.enums.Motivation
import android.os.Looper
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.auth.otp.OtpActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.onboarding.motivation.MotivationFragment
import com.elnotor.ui.onboarding.problem_zones.ProblemZonesFragment
import com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelBFragment
import com.elnotor.ui.onboarding.user_field.UserFieldFragment
import tech.torravel.fitapps_valuepicker.ValuePicker
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import java.time.Duration
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.store.PlayStore

/**
 * Starting as a new user (job 5): the start screen loads the A/B flow from the backend stand-in, has the flow's
 * products checked with Play Billing (the store stand-in) and opens the onboarding with that flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartActivityTest {
    @get:Rule val onBackend = BackendPerTest()
    private val backend = onBackend.backend
    private val app = onBackend.app

    @Test
    fun startOpensTheOnboardingWithTheBackendsFlow() {
        val flow = tapStart()
        assertEquals("default_flow", flow.name)
        val paywall = flow.screens!!.first { it.screen == OnBoardingScreen.fromIdentifier("unlock_c_56") }
        assertEquals(listOf("mb.android.tp.month.9.99", "mb.android.tp.np.one.year.24.21",
            "mb.android.tp.np.three.months.18.17"), paywall.productsId)
    }

    /** A flow whose paywall sells a product that the store doesn't have is refused: the app's own flow opens. */
    @Test
    fun aFlowWithProductsTheStoreDoesntSellIsReplacedByTheAppsOwn() {
        backend.setTestaniaFlow(JsonParser.parseString(
            """{"id": 2, "name": "unsold_flow", "screens": [{"id": "social_proof_a"},
            {"id": "unlock_c_56", "v2": true, "product_ids": ["mb.android.tp.week.0.01"]}, {"id": "ob_create_account_a"}]}"""
        ).asJsonObject)
        val flow = tapStart()
        assertNotEquals("unsold_flow", flow.name)
        assertEquals(OnBoardingScreen.fromIdentifier("social_proof_a"), flow.screens!!.first().screen)
    }

    /** On a fresh install the login button, under the same disclaimer as start, opens a login screen. */
    @Test
    fun loginOpensALoginScreen() {
        val activity = openStart()
        val login = listOf(R.id.btn_login, R.id.btn_login_v2).map { activity.findViewById<View>(it) }.first { it.isShown }
        login.performClick()
        runUntil("a login screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(activity).nextStartedActivity.component?.className in
            listOf(LoginActivity::class.java.name, OtpActivity::class.java.name))
    }

    /**
     * The backend's default flow answered by taps, screen by screen, as a new user does: the questions, the plan, the
     * paywall and the guides closed unpaid, the account created, and the main screen opens.
     */
    @Test
    fun theDefaultFlowRunsByTapsToTheMainScreen() = withoutInfiniteAnimations {
        val flow = tapStart()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null))
            .setup().get()
        val seen = ArrayList<String>()
        var steps = 0
        while (shadowOf(activity).peekNextStartedActivity() == null && steps++ < 1500) {
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.lastOrNull()
            val label = activity.navController.currentDestination?.label?.toString() ?: "?"
            if (seen.lastOrNull() != label) seen += label
            val root = fragment?.let(::innermost)?.view
            // A shown window draws frames; Robolectric's hidden one draws only when a view asks. plan_d starts its
            // delayed transition, and moves on when it ends, only at the next frame, so each step asks for one.
            root?.invalidate()
            // Robolectric leaves the window hidden, which holds Lottie back: the drawables show as in a visible window
            root?.let { views(it, LottieAnimationView::class.java) }?.filter { it.composition != null && it.drawable?.isVisible == false }?.forEach { it.drawable.setVisible(true, false) }
            // the first screen's picture, as it stands when its continue is tapped
            if (label == "social_proof_a") pictureShown = root?.findViewById<ImageView>(R.id.img_social_proof)?.run { drawable != null && width > 0 } == true
            when {
                root == null || fragment?.isResumed != true -> Unit
                fragment is MotivationFragment && motivationTapped != fragment -> {
                    motivationTapped = fragment
                    runUntil("a preselected motivation") { fragment.controller.hasSelection() }
                    val group = fragment.controller.selectGroup
                    (0 until group.childCount).filter { group.getChildAt(it).isSelected }.forEach { group.getChildAt(it).performClick() }
                    group.getChildAt(2).performClick()
                    group.getChildAt(3).performClick()
                    assertEquals(listOf(Motivation.LOOKING_BETTER, Motivation.STRENGTH_ENDURANCE), activity.userDataViewModel.userState.value.motivations)
                }
                label == "ob_create_account_a" -> tappable(activity.window.decorView, activity.getString(R.string.gather_email_advice_account_continue_with_email).uppercase())?.tap()
                label == "receive_user_email" -> if (typeText(activity, "new@example.com")) tappable(activity.window.decorView, activity.getString(R.string.action_continue).uppercase())?.tap()
                label == "receive_email_confirmation" -> tappable(activity.window.decorView, activity.getString(R.string.gather_email_confirm_negative).uppercase())?.tap()
                // questions whose answer is not preselected: the belly as the problem zone, a fitness question's first answer
                fragment is ProblemZonesFragment && !root.findViewById<View>(R.id.btn_continue).isEnabled ->
                    root.findViewById<View>(R.id.txt_belly).performClick()
                fragment is UserFieldFragment && !root.findViewById<View>(R.id.btn_continue).isEnabled ->
                    views(root, ValuePicker::class.java).first().scrollToItem(if (label == "target_weight_a") 10 + steps % 2 else 20, false)
                fragment is FitnessLevelBFragment && root.findViewById<ViewGroup>(R.id.group_options)?.run { children.none { it.isSelected } } == true ->
                    root.findViewById<ViewGroup>(R.id.group_options).getChildAt(0).performClick()
                else -> listOf(R.id.btn_close, R.id.iv_close, R.id.btn_continue)
                    .firstNotNullOfOrNull { id -> root.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled && it.hasOnClickListeners() } }
                    ?.performClick()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals("the main screen after $seen", MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue("the first screen's picture shows", pictureShown)
    }

    private var motivationTapped: Any? = null
    private var pictureShown = false

    /** The screen inside [fragment]: the fitness questions are fragments of a graph inside their screen's. */
    private fun innermost(fragment: Fragment): Fragment =
        fragment.childFragmentManager.fragments.lastOrNull { it.isResumed }?.let(::innermost) ?: fragment

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> view.children.flatMap { views(it, type) }.toList()
        else -> emptyList()
    }

    /** Opens the start screen as a new user who declines notifications and waits for its buttons. */
    private fun openStart(): StartActivity {
        deviceOnline(app)
        PlayStore.install(app)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        declineNotifications(activity)
        runUntil("start button") { activity.findViewById<View>(R.id.btn_start)?.run { isShown && isEnabled } == true }
        return activity
    }

    /** Opens the start screen as a new user who declines notifications, taps start and returns the onboarding's flow. */
    private fun tapStart(): TestaniaFlow {
        val activity = openStart()
        activity.findViewById<View>(R.id.btn_start).performClick()
        runUntil("onboarding") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, started.component?.className)
        return started.getSerializableExtra(OnBoardingActivity.ARG_FLOW) as TestaniaFlow
    }

    private fun declineNotifications(activity: Activity) = runUntil("notification question") {
        val request = shadowOf(activity).lastRequestedPermission
        request?.let {
            shadowOf(activity).clearNextStartedActivities() // the system's permission dialog
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        request != null
    }
}
