package com.elnotor.ui.auth

import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.elnotor.domain.model.user.User
import com.elnotor.runUntil
import com.elnotor.signUpOnBackend
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.onboarding.start.StartActivity
import com.elnotor.ui.onboarding.start.StartViewModel
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.store.PlayStore
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler

/**
 * Signing in from an emailed magic link on the start screen (StartActivity as the app builds it, backend stand-in on
 * port 8080): AppsFlyer hands the start screen a link with deep_link_value=auth and the user's token in
 * deep_link_sub1; the start button then signs that user in and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkSignInTest {
    @Test
    fun anAuthLinkSignsInTheUserItCarriesFromTheStartScreen() {
        withAppOnBackend {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            PlayStore.install(app)
            val token = signUpOnBackend("""{"email":"ann@example.com"}""")!!
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            // A new install declines the notification question that the start screen asks first.
            runUntil("the notification question") {
                shadowOf(start).lastRequestedPermission?.let {
                    start.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
                } != null
            }
            runUntil("the start button") { start.findViewById<View>(R.id.btn_start)?.run { isShown && isEnabled } == true }
            // What the AppsFlyer SDK hands the start screen's deep-link listener for the tapped link.
            val handler = StartViewModel::class.java.getDeclaredField("deeplinkHandler").apply { isAccessible = true }
                .get(ViewModelProvider(start)[StartViewModel::class.java]) as AppsflyerUdlHandler
            val link = DeepLink::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }
                .newInstance(JSONObject(mapOf("deep_link_value" to "auth", "deep_link_sub1" to token)))
            handler.onDeepLinking(DeepLinkResult(link, null))
            start.findViewById<View>(R.id.btn_start).performClick()
            runUntil("the main screen") { shadowOf(start).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
            var user: User? = null
            start.lifecycleScope.launch { ViewModelProvider(start)[UserDataViewModel::class.java].userFlow.collect { user = it } }
            runUntil("the signed-in user") { user != null }
            assertEquals("ann@example.com" to backend.userIdByEmail("ann@example.com"), user!!.email to user!!.id)
        }
    }
}
