package com.elnotor.ui.auth

import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.elnotor.runUntil
import com.elnotor.signUpOnBackend
import com.elnotor.ui.onboarding.start.StartScreenEvent
import com.elnotor.ui.onboarding.start.StartScreenState
import com.elnotor.ui.onboarding.start.StartViewModel
import com.elnotor.withAppOnBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler

/**
 * Signing in from an emailed magic link (the start view model as the app's component builds it, backend stand-in on
 * port 8080): AppsFlyer hands over a link with deep_link_value=auth and the user's token in deep_link_sub1; starting
 * loads that user from the backend and keeps them as the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkSignInTest {
    @Test
    fun anAuthLinkSignsInTheUserItCarries() {
        withAppOnBackend {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            val token = signUpOnBackend("""{"email":"ann@example.com"}""")!!

            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val start = ViewModelProvider(activity)[StartViewModel::class.java]
            // What the AppsFlyer SDK hands its deep-link listener for a tapped link.
            val handler = StartViewModel::class.java.getDeclaredField("deeplinkHandler").apply { isAccessible = true }
                .get(start) as AppsflyerUdlHandler
            val link = DeepLink::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }
                .newInstance(JSONObject(mapOf("deep_link_value" to "auth", "deep_link_sub1" to token)))
            handler.onDeepLinking(DeepLinkResult(link, null))

            start.onEvent(StartScreenEvent.Start)
            runUntil("the user of the link") { start.state.value is StartScreenState.UserLoaded || start.state.value is StartScreenState.Error }
            val user = (start.state.value as StartScreenState.UserLoaded).user
            assertEquals("ann@example.com", user.email)
            assertEquals(backend.userIdByEmail("ann@example.com"), user.id)
        }
    }
}
