package com.elnotor.ui.plan.day_plan

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnotor.composeNodes
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.data.config.onMainLooper
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tap
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) signs up a user who skipped the onboarding paywall: the day
 * plan view model asks for the promo paywall (config with inapp_unlock_promo_1) once, and not after it was shown; an
 * unpaid user who did not come from a feed (the backend's is_not_from_feed) and has done a first workout gets the
 * freemium unlock when starting today's workout on the plan tab.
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

    @Test
    fun startingTodaysWorkoutAfterTheFirstOneOpensTheFreemiumUnlockForAnUnpaidUserNotFromAFeed() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        PlayStore.install(app)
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
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    companion object {
        private val backend = BackendServer(8080)
        @JvmStatic @BeforeClass fun startBackend() { backend.start() }
        @JvmStatic @AfterClass fun stopBackend() = backend.stop()
    }
}
