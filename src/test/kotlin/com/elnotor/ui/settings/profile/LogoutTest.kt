package com.elnotor.ui.settings.profile

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.settings.profile.v1.ProfileViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Logging out from the profile (the app's component builds the view models, backend stand-in on port 8080): the
 * signed-up user is removed from the device and the profile reports the logout, so the screen leaves for the start.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun loggingOutRemovesTheUserFromTheDevice() {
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

            val profile = models[ProfileViewModel::class.java]
            var loggedOut = false
            host.lifecycleScope.launch { profile.logoutEventFlow.collect { loggedOut = it } }
            profile.logout()
            runUntil("the logout") { loggedOut }
            runUntil("the user gone") { !user.isAuthenticated() }
            assertFalse(user.isAuthenticated())
            firebase.stop()
        } finally {
            backend.stop()
        }
    }
}
