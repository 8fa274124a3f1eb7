package com.elnotor.di.provider

import androidx.lifecycle.lifecycleScope
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.store.PlayStore

/**
 * The app's analytics interceptors: once the licence is accepted, the day plan's screen load of a signed-up user
 * reaches the backend stand-in's CRM as an event of that user, carrying the user's id.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsInterceptorsTest {
    @Test
    fun theDayPlansLoadReachesTheCrmWithTheUsersId() {
        withAppOnBackend {
            PlayStore.install(app)
            signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
            val userId = synchronized(backend.store) { backend.store.users.values.single().id.toString() }
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The start screen's terms, which the analytics wait on, accepted as Start accepts them.
            main.lifecycleScope.launch { main.analyticsTracker.analytics.acceptLicenceSync() }

            val planLoad = {
                synchronized(backend.store) { backend.store.events.map { it.asJsonObject } }
                    .firstOrNull { it["eventTypeKey"].asString == "daily_plan__screen__load" }
            }
            runUntil("the day plan's load at the CRM", seconds = 60) { planLoad() != null }
            val event = planLoad()!!
            assertEquals(userId, event["keyValue"].asJsonObject["value"].asString)
            val params = event["params"].asJsonArray.associate { p -> p.asJsonObject.let { it["name"].asString to it["value"]?.takeUnless { v -> v.isJsonNull }?.asString } }
            assertEquals(userId, params["user_id"])
        }
    }
}
