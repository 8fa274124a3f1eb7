package com.elnotor.ui.settings

import androidx.lifecycle.lifecycleScope
import com.elnotor.runUntil
import com.elnotor.withSignedUpUser
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 20 through the app's component (backend stand-in on port 8080): on the settings screen, "cancel subscription"
 * opens the cancellation page that the backend's web-unsubscribe answers with, and "manage subscription" opens the
 * store's subscriptions page.
 */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    @Test
    fun cancelOpensTheBackendsPageAndManageOpensTheStoresPage() {
        withSignedUpUser {
            val settings = models[SettingsViewModel::class.java]
            val effects = ArrayList<UiEffect>()
            host.lifecycleScope.launch { settings.uiEffectFlow.collect { effects += it } }
            settings.onItemClick(SettingsItem.cancelSubscription)
            runUntil("the cancel page") { effects.isNotEmpty() }
            assertEquals(UiEffect.OpenUrl("http://127.0.0.1:8080/web-subscription"), effects.single())

            settings.onItemClick(SettingsItem.subscriptionManagement)
            runUntil("the store page") { effects.size == 2 }
            assertEquals(UiEffect.OpenUrl("http://play.google.com/store/account/subscriptions"), effects[1])
        }
    }
}
