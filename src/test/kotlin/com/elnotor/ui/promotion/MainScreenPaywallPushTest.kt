package com.elnotor.ui.promotion

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.startup.InitializationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.elnotor.BackendPerTest
import com.elnotor.data.config.onMainLooper
import com.elnotor.deviceOnline
import com.elnotor.domain.testania.ScreenData
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56InappFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV56
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.store.PlayStore
import tech.torravel.fitapps_billing.billing_manager.BillingManagerImpl
import tech.torravel.fitapps_billing.ui.PaymentHelper

/**
 * A paywall push (its data handed on by the splash screen as arg_notification_data) to a signed-up user opens the
 * pushed screen (unlock_c_56 of the A/B flow service) as the main screen's in-app paywall, with the store stand-in's
 * prices, on a new main screen and on a running one; the store's purchase, validated by the billing backend, makes the
 * user paid and closes it; a store failure leaves it open; a paid user gets none.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenPaywallPushTest {
    @get:Rule val onBackend = BackendPerTest()
    private val app = onBackend.app
    private val store = PlayStore.install(app)
    private val plans = listOf("mb.android.tp.month.9.99", "mb.android.tp.np.one.year.24.21", "mb.android.tp.np.three.months.18.17")

    init {
        // Robolectric doesn't create the manifest's providers: start androidx.startup's as the system would, which runs
        // the billing library's initializer that tracks the activity a purchase starts from.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        deviceOnline(app)
    }

    @Test
    fun aPaywallPushOpensTheInAppPaywallOnTheMainScreenWhosePurchaseMakesTheUserPaid() {
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        val main = Robolectric.buildActivity(MainActivity::class.java, paywallPush()).setup().get()
        runUntil("the paywall with the store's prices") { paywall(main)?.binding?.continueButton?.isEnabled == true }
        assertEquals(listOf("$9.99", "$24.21", "$18.17"), prices(main))

        // The buy flow: the user pays in the store, which hands the purchase back; the store confirms it to the billing backend
        val token = store.addPurchase(plans[1]).also { onBackend.backend.confirmStorePurchase(it, plans[1]) }
        paywall(main)!!.binding.continueButton.performClick()
        billingManager(main).onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), mutableListOf(store.purchase(token)))

        runUntil("the paywall closed on the plan") { paywall(main) == null && main.navController.currentDestination?.id == R.id.bottom_navigation }
        assertEquals(listOf("main_plan"), features())
        onMainLooper { assertTrue(main.mainViewModel.isUserPaidFlow.first()) }
    }

    @Test
    fun aPaywallPushOnARunningMainScreenOpensThePaywallThatAStoreFailureLeavesOpen() {
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        runUntil("the plan") { main.navController.currentDestination?.id == R.id.bottom_navigation }
        controller.newIntent(paywallPush())
        runUntil("the paywall with the store's prices") { paywall(main)?.binding?.continueButton?.isEnabled == true }

        paywall(main)!!.binding.continueButton.performClick()
        billingManager(main).onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null)
        runUntil("the failure's message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.paywall_payment_failed) }
        assertTrue(paywall(main)!!.isResumed && paywall(main)!!.binding.continueButton.isEnabled)
        assertEquals(emptyList<String>(), features())
    }

    @Test
    fun aPaidUserGetsNoPaywallFromThePush() {
        // A device whose earlier sync stored the guides alone, so the main screen starts unpaid and loads the products;
        // the launch's sync then stores main_plan, which the backend grants, before the plan shows.
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("all_guides")).commit()
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        onBackend.backend.setUserFeatures(synchronized(onBackend.backend.store) { onBackend.backend.store.users.values.single().id }, listOf("main_plan"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        runUntil("the plan with the store's products") {
            main.navController.currentDestination?.id == R.id.bottom_navigation && main.billingViewModel.products.value != null
        }
        val screens = mutableListOf<ScreenData>()
        val destinations = mutableListOf<Int>()
        main.lifecycleScope.launch { main.promotionViewModel.screenFlow.collect { screens += it } }
        main.navController.addOnDestinationChangedListener { _, destination, _ -> destinations += destination.id }

        controller.newIntent(paywallPush())
        runUntil("the pushed screen") { screens.isNotEmpty() }
        // What the push would open comes on the main looper within this time (an unpaid user's paywall loads its products first).
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(listOf(R.id.bottom_navigation), destinations.distinct())
    }

    private fun paywallPush() = tapPush("screen" to "unlock_c_56", "utm_campaign" to "spring")

    private fun paywall(main: MainActivity): UnlockV56InappFragment? = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<UnlockV56InappFragment>().firstOrNull()

    /** The prices the paywall's plan cards show. */
    private fun prices(main: MainActivity): List<String> = (0 until paywall(main)!!.binding.purchasesGroup.childCount)
        .map { (paywall(main)!!.binding.purchasesGroup.getChildAt(it) as ProductViewV56).binding.txtPrice.text.toString() }

    private fun features(): List<String> = synchronized(onBackend.backend.store) { onBackend.backend.store.users.values.single().features }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /** The billing manager of the payment helper that the activity's billing view model factory was given. */
    private fun billingManager(main: MainActivity): BillingManagerImpl = (main.billingViewModelFactory.javaClass.getDeclaredField("paymentHelper")
        .apply { isAccessible = true }.get(main.billingViewModelFactory) as PaymentHelper).billingManager as BillingManagerImpl
}
