package com.elnotor.ui.settings.profile

import androidx.lifecycle.lifecycleScope
import com.elnotor.runUntil
import com.elnotor.ui.settings.profile.v1.ProfileViewModel
import com.elnotor.withSignedUpUser
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging out from the profile (the app's component builds the view models, backend stand-in on port 8080): the
 * signed-up user is removed from the device and the profile reports the logout, so the screen leaves for the start.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun loggingOutRemovesTheUserFromTheDevice() {
        withSignedUpUser {
            val profile = models[ProfileViewModel::class.java]
            var loggedOut = false
            host.lifecycleScope.launch { profile.logoutEventFlow.collect { loggedOut = it } }
            profile.logout()
            runUntil("the logout") { loggedOut }
            runUntil("the user gone") { !user.isAuthenticated() }
            assertFalse(user.isAuthenticated())
        }
    }
}
