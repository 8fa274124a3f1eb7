package com.elnotor.ui.splash

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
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

    /**
     * A deep link that opens the app while the splash still waits for the network reaches the next screen: the splash,
     * singleTask, gets it through onNewIntent and hands its Uri on once the device comes online.
     */
    @Test
    fun aDeepLinkArrivingWhileTheSplashWaitsOfflineReachesTheNextScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        val link = Uri.parse("https://app.links.example/sdr5/plan")
        splash.newIntent(Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).setClass(app, SplashActivity::class.java))

        deviceOnline(app)
        // Android tells the registered network callbacks that the network is up (Robolectric's matching wants the
        // capabilities of a default request, which deviceOnline's network lacks).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        runUntil("the next screen") { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component?.className)
        assertEquals(link, next.data)
    }
}
