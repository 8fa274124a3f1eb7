package tech.torravel.fitapps_billing.billing_manager

import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Play Billing on a device with no store answers the set-up at once, inside startConnection: each connection must
 * fail then (a block run while connected gives null), not wait for a callback that has already come.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerImplTest {
    @Test
    fun connectingWithoutAStoreFailsAtOnceEachTime() = runBlocking {
        val billing = BillingManagerImpl(RuntimeEnvironment.getApplication())
        repeat(2) {
            assertNull(withTimeout(10_000) { billing.whileConnected { "connected" } })
        }
    }
}
