package com.elnotor.ui.splash

import androidx.lifecycle.ViewModelProvider
import com.elnotor.BackendPerTest
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.onboarding.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opening the app (job 1), as the launcher does, in the app as the manifest builds it against the backend stand-in:
 * the splash sends a new user to the start screen and, once the user has an account (a token), to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule val onBackend = BackendPerTest()
    private val app = onBackend.app

    /** Starts the launcher activity and returns the class of the screen it opens. */
    private fun launch(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        runUntil("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun theSplashOpensStartForANewUserAndMainOnceSignedUp() {
        deviceOnline(app)
        assertEquals(StartActivity::class.java.name, launch())

        val user = ViewModelProvider(Robolectric.buildActivity(LoginActivity::class.java).create().get())[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }
        assertEquals(MainActivity::class.java.name, launch())
    }
}
