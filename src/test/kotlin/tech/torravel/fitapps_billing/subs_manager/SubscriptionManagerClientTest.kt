package tech.torravel.fitapps_billing.subs_manager

import android.app.Application
import com.elnotor.data.config.onMainLooper
import com.elnotor.data.network.interceptors.ApiHeadersInterceptor
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.signUpOnBackend
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.store.PlayStore
import tech.torravel.fitapps_billing.billing_manager.BillingManagerImpl
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationError
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_core_android.data_store.write

/**
 * The subscription manager client as the app builds it (its own headers carry the signed-in user's token), with the
 * store and billing backend stand-ins: a store purchase is validated for the user and opens the plan (job 16); one
 * that another account holds is a conflict, settled for the current user (job 19). The billing library answers on
 * the main looper (the test's thread), so the calls run beside it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionManagerClientTest {
    private val backend = BackendServer(8080).also { it.start() }
    private val app = RuntimeEnvironment.getApplication()
    private val store = PlayStore.install(app)
    private val prefs = PrefsManagerImpl(app)
    private val client = SubscriptionManagerClient.create(
        app, SubscriptionManagerClient.ClientVersion("1"), SubscriptionManagerClient.XApiKey("key"),
        SubscriptionManagerClient.BaseUrl("http://127.0.0.1:8080/"), ApiHeadersInterceptor(prefs),
    )
    private val billing = BillingManagerImpl(app)
    private val plan = "mb.android.tp.month.9.99"

    @After
    fun stop() = backend.stop()

    /** A user signed up on the backend: their token. */
    private fun signUp(): String = signUpOnBackend("{}")!!

    private fun buyPlan() = store.addPurchase(plan).also { backend.confirmStorePurchase(it, plan) }

    @Test
    fun aPurchaseTheStoreConfirmsIsValidatedAndOpensThePlan() = onMainLooper {
        prefs.authToken.write(signUp())
        buyPlan()
        assertEquals(PurchaseValidationResult.Success, client.validatePurchasesAndSyncFeatures(billing.loadPurchases()))
        assertEquals(setOf("main_plan"), client.observeSubscriptions().first())
    }

    @Test
    fun aPurchaseHeldByAnotherUserIsSettledForTheCurrentUser() = onMainLooper {
        prefs.authToken.write(signUp())
        buyPlan()
        client.validatePurchasesAndSyncFeatures(billing.loadPurchases())

        prefs.authToken.write(signUp())
        val purchases = billing.loadPurchases()
        val result = client.validatePurchasesAndSyncFeatures(purchases) as PurchaseValidationResult.Failure
        assertEquals(PurchaseValidationError.USER_CONFLICT, result.error)
        client.resolveConflict(purchases, ResolveConflictStrategy.USE_CURRENT_USER)
        assertEquals(setOf("main_plan"), client.observeSubscriptions().first())
    }
}
