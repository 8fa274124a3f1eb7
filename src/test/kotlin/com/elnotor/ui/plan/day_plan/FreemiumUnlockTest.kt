package com.elnotor.ui.plan.day_plan

import androidx.lifecycle.ViewModelProvider
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.data.config.onMainLooper
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.config.domain.model.UnlockFreemiumConfig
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

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) signs up a user who skipped the onboarding paywall: the day
 * plan view model asks for the promo paywall (config with inapp_unlock_promo_1) once, and not after it was shown.
 */
@RunWith(RobolectricTestRunner::class)
class FreemiumUnlockTest {
    @Test
    fun todaysPlanAsksForThePromoPaywallOnceForAnUnpaidFreemiumUser() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        deviceOnline(app)
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val models = ViewModelProvider(host)
        val user = models[UserDataViewModel::class.java]
        user.onPaywallSkipped()
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }

        val day = models[DayPlanViewModel::class.java]
        runUntil("promo check") { day.isUnlockPromo1WillBeShown.value != null }
        assertEquals(true, day.isUnlockPromo1WillBeShown.value)
        var config: UnlockFreemiumConfig? = null
        onMainLooper { config = flow<UnlockFreemiumConfig?> { screenDataFreemiumUnlock1Config(day) }.first() }
        assertTrue(config!!.products.any { it.id == "inapp_unlock_promo_1" })
        // The day screen's collector marks the promo shown after opening it: then it is not asked for again.
        onMainLooper { day.setPromoAlreadyShownInteractor(); config = flow<UnlockFreemiumConfig?> { screenDataFreemiumUnlock1Config(day) }.first() }
        assertEquals(null, config)
    }

    companion object {
        private val backend = BackendServer(8080)
        @JvmStatic @BeforeClass fun startBackend() { backend.start() }
        @JvmStatic @AfterClass fun stopBackend() = backend.stop()
    }
}
