package com.elnotor.ui.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Job 20 through the app's component (backend stand-in on port 8080): on the settings screen, "cancel subscription"
 * opens the cancellation page that the backend's web-unsubscribe answers with, and "manage subscription" opens the
 * store's subscriptions page.
 */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    @Test
    fun cancelOpensTheBackendsPageAndManageOpensTheStoresPage() {
        val backend = BackendServer(8080).also { it.start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
            deviceOnline(app)
            val host = Robolectric.buildActivity(MainActivity::class.java).create().get()
            val models = ViewModelProvider(host)
            val user = models[UserDataViewModel::class.java]
            user.signUp()
            runUntil("sign-up") { user.isAuthenticated() }

            val settings = models[SettingsViewModel::class.java]
            val effects = ArrayList<UiEffect>()
            host.lifecycleScope.launch { settings.uiEffectFlow.collect { effects += it } }
            settings.onItemClick(SettingsItem.cancelSubscription)
            runUntil("the cancel page") { effects.isNotEmpty() }
            assertEquals(UiEffect.OpenUrl("http://127.0.0.1:8080/web-subscription"), effects.single())

            settings.onItemClick(SettingsItem.subscriptionManagement)
            runUntil("the store page") { effects.size == 2 }
            assertEquals(UiEffect.OpenUrl("http://play.google.com/store/account/subscriptions"), effects[1])
            firebase.stop()
        } finally {
            backend.stop()
        }
    }
}
