package com.elnotor.ui.plan.day_plan

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.elnotor.composeNodes
import com.elnotor.composeTexts
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.data.config.onMainLooper
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1Fragment
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer
import stubs.server.Completion
import stubs.store.PlayStore
import tech.torravel.fitapps_billing.billing_manager.BillingManagerImpl
import tech.torravel.fitapps_billing.ui.PaymentHelper

/**
 * The app (ElnoTorApp, backend stand-in on port 8080, its remote config's unlocks_freemium and the store stand-in)
 * signs up a user who skipped the onboarding paywall: the main screen shows the promo paywall (inapp_unlock_promo_1)
 * with the store's prices once, and not after it was shown; an unpaid user who did not come from a feed (the backend's
 * is_not_from_feed) and has done a first workout gets the freemium unlock with the store's prices when starting
 * today's workout on the plan tab, and its purchase in the store, validated by the billing backend, makes the user paid.
 */
@RunWith(RobolectricTestRunner::class)
class FreemiumUnlockTest {
    @Test
    fun theMainScreenShowsThePromoPaywallWithTheStoresPricesOnceToAnUnpaidFreemiumUser() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        PlayStore.install(app)
        deviceOnline(app)
        // Signed up on the login screen, created only: a main screen open meanwhile could take the promo itself
        val models = ViewModelProvider(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        val user = models[UserDataViewModel::class.java]
        user.onPaywallSkipped()
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }

        // The main screen's plan opens the promo offer of the remote config's unlocks_freemium, priced by the store
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val promo = { all(main.supportFragmentManager).filterIsInstance<UnlockPromo1Fragment>().firstOrNull { it.isResumed } }
        runUntil("the promo paywall with the store's prices") { promo() != null && "$6.99" in shown(main) }
        assertTrue(shown(main), "$0.38" in shown(main) && "$19.99" in shown(main))
        // The day screen marked the promo shown: then it is not asked for again.
        runUntil("the promo marked shown") {
            var config: UnlockFreemiumConfig? = null
            onMainLooper { config = flow<UnlockFreemiumConfig?> { screenDataFreemiumUnlock1Config(models[DayPlanViewModel::class.java]) }.first() }
            config == null
        }
    }

    @Test
    fun startingTodaysWorkoutAfterTheFirstOneOpensTheFreemiumUnlockForAnUnpaidUserNotFromAFeed() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        val store = PlayStore.install(app)
        // Robolectric doesn't create the manifest's providers: start androidx.startup's as the system would, which runs
        // the billing library's initializer that tracks the activity a purchase starts from.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        deviceOnline(app)
        // a device always has an ANDROID_ID, which the main screen's user sync sends; Robolectric's settings start without one
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Signed up without skipping the onboarding paywall (not freemium); the backend's user did not come from a feed.
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        // Yesterday's workout, which the main screen's user sync brings as the first one done; the morning routine is on
        // every day (an unpaid plan shows no main workouts, the additional ones stay).
        synchronized(backend.store) {
            val time = LocalDateTime.now().minusDays(1)
            val u = backend.store.users.values.maxBy { it.id }
            u.completions += Completion(backend.store.nextCompletionId(), 5001, null, time, time, 600, 80, true, null, null, emptyList())
            u.planSettings.add("morning_routine", JsonObject().apply { addProperty("is_enabled", true); add("calendar", JsonArray().apply { (0..6).forEach(::add) }) })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun today() = all(main.supportFragmentManager).filterIsInstance<DayPlanFragment>()
            .firstOrNull { it.isResumed && it.workoutDate == LocalDate.now() }
        fun start() = composeNodes(main).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "btn_start" && SemanticsActions.OnClick in it.config }
        runUntil("today's workout after the user sync") { today()?.dayPlanViewModel?.currentUser?.value?.workoutsCompleted == 1 && start() != null }
        start()!!.tap()
        runUntil("the freemium unlock") { all(main.supportFragmentManager).any { it is Unlock1FreemiumFragment } }

        // Its offer in the remote config's unlocks_freemium: the store's monthly plan after the introductory price
        runUntil("the store's prices") { "$0.99" in shown(main) && "$10.13" in shown(main) }
        // The buy flow: the user pays in the store, which hands the purchase back; the store confirms it to the billing backend
        val token = store.addPurchase("inapp_unlock_1").also { backend.confirmStorePurchase(it, "inapp_unlock_1") }
        tapText(main, app.getString(R.string.inapp_unlock_1_btn))
        val billing = main.billingViewModelFactory.javaClass.getDeclaredField("paymentHelper").apply { isAccessible = true }
            .get(main.billingViewModelFactory) as PaymentHelper
        (billing.billingManager as BillingManagerImpl).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(store.purchase(token)),
        )
        // The billing backend grants the plan: the user is paid and the paywall closes
        runUntil("the paid user") { all(main.supportFragmentManager).none { it is Unlock1FreemiumFragment } }
        assertEquals(listOf("main_plan"), synchronized(backend.store) { backend.store.users.values.maxBy { it.id }.features })
    }

    /** The texts that [activity]'s compositions show, as one string. */
    private fun shown(activity: MainActivity) = composeTexts(activity).joinToString("|")

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    companion object {
        private val backend = BackendServer(8080)
        @JvmStatic @BeforeClass fun startBackend() { backend.start() }
        @JvmStatic @AfterClass fun stopBackend() = backend.stop()
    }
}
