package com.elnotor.ui.auth.otp

import android.provider.Settings
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.composeTexts
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.signUpOnBackend
import com.elnotor.typeText
import com.elnotor.ui.auth.otp.code.OtpCodeFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import dagger.hilt.internal.GeneratedComponentManager
import elnotor.workout.home.gym.abs.loseweight.R
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Signing in with a one-time code on OtpActivity's screens (backend stand-in on port 8080): the email typed in has a
 * code mailed and opens the code screen, which takes the code's four digits; a wrong code is refused, the mailed one
 * signs the user in and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OneTimeCodeSignInTest {
    @Test
    fun theMailedCodeSignsInAndAWrongOneIsRefused() = withoutInfiniteAnimations {
        withAppOnBackend {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            // The previous device id kept in the app's preferences (the component's one PrefsManagerImpl holds its DataStore).
            val component = (app as GeneratedComponentManager<*>).generatedComponent()
            val prefs = component.javaClass.getDeclaredField("prefsManagerImplProvider").apply { isAccessible = true }.get(component)
            runBlocking { (prefs.javaClass.getMethod("get").invoke(prefs) as PrefsManagerImpl).deviceId().set("prev-7") }
            signUpOnBackend("""{"email":"ann@example.com"}""")

            val activity = Robolectric.buildActivity(OtpActivity::class.java).setup().get()
            runUntil("the email field") { typeText(activity, "ann@example.com") }
            tapText(activity, activity.getString(R.string.start_screen_login).uppercase(Locale.ROOT))
            runUntil("the mailed code") { backend.oneTimeCode("ann@example.com") != null }
            val mailed = backend.oneTimeCode("ann@example.com")!!
            assertEquals(4, mailed.length)
            runUntil("the code screen") { codeScreenShown(activity) && typeText(activity, "") }
            assertTrue(composeTexts(activity).any { it.endsWith(": ann@example.com") })

            typeText(activity, if (mailed == "1111") "2222" else "1111")
            runUntil("the refusal") { ShadowToast.shownToastCount() > 0 }
            assertNull(shadowOf(activity).peekNextStartedActivity())

            typeText(activity, mailed)
            runUntil("the main screen") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            // The user loaded with the code's token carries the previous device id in its firebase-token header.
            assertEquals("prev-7", synchronized(backend.store) { backend.store.users.values.single().firebaseToken })
        }
    }

    private fun codeScreenShown(activity: OtpActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.any { it is OtpCodeFragment && it.isResumed }
}
