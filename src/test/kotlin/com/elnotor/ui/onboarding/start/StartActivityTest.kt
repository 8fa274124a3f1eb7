package com.elnotor.ui.onboarding.start

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.elnotor.BackendPerTest
import com.elnotor.deviceOnline
import com.google.gson.JsonParser
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.runUntil
import com.elnotor.ui.onboarding.OnBoardingActivity
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

    /** Opens the start screen as a new user who declines notifications, taps start and returns the onboarding's flow. */
    private fun tapStart(): TestaniaFlow {
        deviceOnline(app)
        PlayStore.install(app)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        declineNotifications(activity)
        runUntil("start button") { activity.findViewById<View>(R.id.btn_start)?.run { isShown && isEnabled } == true }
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
