package com.elnotor.ui.payment.guides

import android.widget.EditText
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
import com.elnotor.ui.payment.guides.email.GuidesEmailFragment
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.store.PlayStore
import tech.torravel.fitapps_billing.billing_manager.BillingManagerImpl
import tech.torravel.fitapps_billing.ui.PaymentHelper

/**
 * Buying the PDF guides in the onboarding and getting them by email (job 18), in the app as the manifest builds it,
 * with the store and backend stand-ins: the guides screen offers the store's cheaper guides product; once the store
 * hands back its purchase, the email screen sends the guides to the address typed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GuidesFragmentTest {
    @get:Rule val onBackend = BackendPerTest(mapOf("feature_flags_prod" to """{"flag_send_guides":"v2"}"""))
    private val backend = onBackend.backend
    private val app = onBackend.app
    private val store = PlayStore.install(app)

    init {
        // Robolectric doesn't create the manifest's providers: start androidx.startup's as the system would, which runs
        // the billing library's initializer that tracks the activity a purchase starts from.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @Test
    fun boughtGuidesAreSentToTheEmailTypedIn() {
        deviceOnline(app)
        val guides = listOf("mb.android.lifetime.26.99", "mb.android.lifetime.10.99")
        val flow = TestaniaFlow("test", listOf(
            ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
            ScreenData(OnBoardingScreen.GUIDES, 0, true, true, guides),
            ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
        ))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null))
            .setup().get()
        val user = activity.userDataViewModel
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }
        activity.onBoardingViewModel.flowScreenPassed(0)
        fun <T> shown(type: Class<T>) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance(type).firstOrNull()
        runUntil("the guides' price") { shown(GuidesFragment::class.java)?.viewBinding?.root?.findViewById<android.widget.TextView>(R.id.tv_price)?.text?.toString() == "$10.99" }
        // The screen keeps at least 32 dp (64 px here) above its content for the status bar
        assertEquals(64, shown(GuidesFragment::class.java)!!.requireView().paddingTop)

        // The buy flow: the user pays in the store, which hands the purchase back to the app's billing manager
        val token = store.addPurchase(guides[1])
        shown(GuidesFragment::class.java)!!.requireView().findViewById<android.view.View>(R.id.btn_continue).performClick()
        val helper = activity.factory.javaClass.getDeclaredField("paymentHelper").apply { isAccessible = true }.get(activity.factory) as PaymentHelper
        (helper.billingManager as BillingManagerImpl).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(store.purchase(token)),
        )
        runUntil("the email screen") { shown(GuidesEmailFragment::class.java)?.isResumed == true }

        val email = shown(GuidesEmailFragment::class.java)!!.requireView()
        email.findViewById<EditText>(R.id.et_email).setText("reader@example.com")
        email.findViewById<android.view.View>(R.id.btn_continue).performClick()
        runUntil("the guides sent") { synchronized(backend.store) { backend.store.users.values.any { it.guideRequests.isNotEmpty() } } }
        assertEquals("reader@example.com", synchronized(backend.store) { backend.store.users.values.first().guideRequests.first().asJsonObject.get("email").asString })
        runUntil("the sent message") { email.findViewById<android.widget.TextView>(R.id.tv_email_sent).text.contains("reader@example.com") }
    }
}
