/*
 * Sets up a purchase made on an earlier install, then checks that a fresh onboarding restores it.
 * The store gets a purchase, the backend confirms it for the plan, and a new account signs up over
 * HTTP and registers that purchase through the subscribe endpoint. Only then is the device put
 * online and the onboarding built with a single screen. The test waits for the billing view
 * model's restore state and checks both the result and the user's paid flag. The store, backend
 * and app are shared by every field and step through the rule.
 */
package tech.torravel.fitapps_billing.subs_manager

import com.elnotor.BackendPerTest
import com.elnotor.deviceOnline
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.runUntil
import com.elnotor.ui.onboarding.OnBoardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.store.PlayStore
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult

/**
 * Restoring a purchase on a new install (job 19), in the app as the manifest builds it, with the store and backend
 * stand-ins: the onboarding restores the store's purchase from the account that validated it, and the user is paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RestorePurchasesTest {
    /**
     * The fields below read backend and app from this rule while the instance is being built, so
     * it must be declared first.
     */
    @get:Rule val onBackend = BackendPerTest()
    private val backend = onBackend.backend
    private val app = onBackend.app
    private val store = PlayStore.install(app)
    private val http = OkHttpClient()

    /**
     * Posts JSON synchronously to the backend on port 8080 and adds a "token" header only when one
     * is given; callers close the response with use.
     */
    private fun post(path: String, body: String, token: String? = null) = http.newCall(
        Request.Builder().url("http://127.0.0.1:8080/$path").post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("token", it) } }.build()
    ).execute()

    @Test
    fun theOnboardingRestoresThePurchaseOfTheAccountThatHoldsIt() {
        // Earlier, on another install: the account bought the plan and the billing backend validated it
        val plan = "mb.android.tp.month.9.99"
        val purchase = store.addPurchase(plan).also { backend.confirmStorePurchase(it, plan) }
        // The new account's token comes back in the response's "token" header, and the !! fails
        // the test if the header is missing.
        val account = post("sign-up", "{}").use { it.header("token")!! }
        // Ties the store purchase and plan to this account, so the later restore has an owner to
        // find.
        post("subscriptions/v1/android/subscribe",
            """{"purchases":[{"token":"$purchase","subscription_id":"$plan","acknowledged":false,"package_name":"${app.packageName}"}]}""",
            account).use { assertTrue(it.isSuccessful) }

        deviceOnline(app)
        val flow = TestaniaFlow("test", listOf(ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null)))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null))
            .setup().get()
        // The restore starts with the activity's setup; a non-null state means it has finished,
        // whatever the outcome.
        runUntil("the restore") { activity.billingViewModel.getRestoreState().value != null }

        // Only the class is compared, so any Success passes whatever it carries.
        assertEquals(RestoreResult.Success::class, activity.billingViewModel.getRestoreState().value!!.restoreResult::class)
        assertTrue("the user is paid", runBlocking { activity.userDataViewModel.isUserPaidFlow.first() })
    }
}
