package com.elnotor.ui.payment.payment_screens.unlock.v56

import android.content.Intent
import androidx.core.view.isVisible
import androidx.startup.InitializationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.elnotor.BackendPerTest
import com.elnotor.deviceOnline
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.runUntil
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.splash.SplashActivity
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.store.PlayStore
import tech.torravel.fitapps_billing.billing_manager.BillingManagerImpl
import tech.torravel.fitapps_billing.ui.PaymentHelper

/**
 * Subscribing on the onboarding paywall (job 16), in the app as the manifest builds it, with the store stand-in: the
 * paywall shows the store's plans for the screen's product ids, and once the store hands back the purchase of the
 * preselected plan, the onboarding goes on to its next screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UnlockV56ObFragmentTest {
    @get:Rule val onBackend = BackendPerTest()
    private val app = onBackend.app
    private val store = PlayStore.install(app)

    init {
        // Robolectric doesn't create the manifest's providers: start androidx.startup's as the system would, which runs
        // the billing library's initializer that tracks the activity a purchase starts from.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @Test
    fun buyingThePreselectedPlanMovesTheOnboardingOn() {
        deviceOnline(app)
        val plans = listOf("mb.android.tp.month.9.99", "mb.android.tp.np.one.year.24.21", "mb.android.tp.np.three.months.18.17")
        val flow = TestaniaFlow("test", listOf(
            ScreenData(OnBoardingScreen.UNLOCK_56, 0, true, false, plans),
            ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
            ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
        ))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null))
            .setup().get()
        fun paywall() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<UnlockV56ObFragment>().firstOrNull()
        runUntil("the store's plans on the paywall") { paywall()?.subscriptions?.size == 3 && paywall()!!.binding.continueButton.isEnabled }
        assertEquals(plans, paywall()!!.subscriptions.map { it.productId })

        // The buy flow: the user pays in the store, which hands the purchase back to the app's billing manager
        val token = store.addPurchase(plans[1])
        paywall()!!.binding.continueButton.performClick()
        val billing = paymentHelperOf(activity).billingManager as BillingManagerImpl
        billing.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(store.purchase(token)),
        )

        runUntil("the next onboarding screen") { activity.navController.currentDestination?.id == R.id.social_proof_a }
    }

    /**
     * A paywall push tapped during the onboarding (its data handed on by the splash screen) opens the v56 modal paywall
     * over the current screen, with the store's plans and no close button.
     */
    @Test
    fun aPaywallPushOpensTheModalPaywallWithoutItsClose() {
        deviceOnline(app)
        val flow = TestaniaFlow("test", listOf(
            ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
            ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
        ))
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null)).setup()
        val activity = onboarding.get()
        runUntil("the first onboarding screen") { activity.navController.currentDestination?.id == R.id.social_proof_a }

        val push = Intent(app, SplashActivity::class.java).putExtra("es_content", "Your plan is ready").putExtra("screen", "unlock_c_56")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        runUntil("the splash's next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val data = shadowOf(splash).nextStartedActivity.getStringExtra(OnBoardingActivity.ARG_NOTIFICATION_DATA)
        onboarding.newIntent(OnBoardingActivity.createIntent(app, flow, data))

        fun modal() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<UnlockV56ObModalFragment>().firstOrNull()
        runUntil("the modal paywall with the store's plans") { modal()?.subscriptions?.size == 3 }
        val binding = modal()!!.binding
        assertTrue(binding.continueButton.isShown)
        // The pushed screen may be skipped, as on the onboarding's own paywall; the modal hides the close all the same
        assertTrue(modal()!!.getScreenData().isSkippable)
        assertFalse(binding.closeButton.isVisible)
    }

    /** The payment helper that the activity's billing view model factory was given. */
    private fun paymentHelperOf(activity: OnBoardingActivity): PaymentHelper =
        activity.factory.javaClass.getDeclaredField("paymentHelper").apply { isAccessible = true }.get(activity.factory) as PaymentHelper
}
