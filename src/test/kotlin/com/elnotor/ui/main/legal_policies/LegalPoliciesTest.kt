package com.elnotor.ui.main.legal_policies

import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.allViews
import com.elnotor.composeNodes
import com.elnotor.data.config.onMainLooper
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.runUntil
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import dagger.hilt.internal.GeneratedComponentManager
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.extention.dateTimeFormatter
import tech.torravel.fitapps_core_android.data_store.get

/**
 * Accepting updated policies (job 14; ElnoTorApp, remote config and backend stand-in on port 8080): the main screen's
 * first opening notes the moment; policies updated after it open the policies screen on the next opening, whose accept
 * stores the acceptance and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class LegalPoliciesTest {
    @Test
    fun updatedPoliciesOpenThePoliciesScreenUntilAccepted() = withoutInfiniteAnimations {
        val updatedAt = LocalDateTime.now(ZoneOffset.UTC).plusMinutes(1)
        withAppOnBackend(mapOf("legal_popup_prod" to """{"updated_at":"${updatedAt.format(dateTimeFormatter)}",
            "consent_type":"privacy_notice","policy_version":"2","highlight_url":"https://legal.example/privacy",
            "target":{"is_paid":false,"platforms":["android"]}}""")) {
            val component = (app as GeneratedComponentManager<*>).generatedComponent()
            val provider = component.javaClass.getDeclaredField("prefsManagerImplProvider").apply { isAccessible = true }.get(component)
            val prefs = provider.javaClass.getMethod("get").invoke(provider) as PrefsManagerImpl
            fun accepted() = runBlocking { prefs.dateAcceptPolicies.get() }
            // The start screen's terms, which the analytics (and so the accept) wait on, accepted there before the onboarding, as
            // the user accepts them (the onboarding's screens send events that wait on the analytics' set-up).
            val analytics = component.javaClass.getDeclaredField("provideAnalyticsTrackerProvider").apply { isAccessible = true }.get(component)
            onMainLooper { (analytics.javaClass.getMethod("get").invoke(analytics) as AnalyticsTracker).analytics.acceptLicenceSync() }
            BottomNavigationTest.mainAfterOnboarding(app)
            runUntil("the first look") { accepted() != null }
            val firstLook = accepted()!!

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            fun screen() = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<LegalPoliciesFragment>()?.firstOrNull()
            runUntil("the policies screen") { screen()?.view != null }
            // The hidden window draws no frame: the screen is laid out as the next frame would lay it out.
            fun layOut() = main.window.decorView.run {
                val size = resources.displayMetrics
                allViews.forEach { it.forceLayout() }
                measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
                layout(0, 0, size.widthPixels, size.heightPixels)
            }
            fun web() = main.window.decorView.allViews.filterIsInstance<WebView>().firstOrNull()
            runUntil("the policies page") { layOut(); shadowOf(web() ?: return@runUntil false).lastLoadedUrl != null }
            // Robolectric's WebView loads nothing: its client is told the page loaded, as the WebView tells it.
            val web = web()!!
            shadowOf(web).webViewClient.run { onPageStarted(web, shadowOf(web).lastLoadedUrl, null); onPageFinished(web, shadowOf(web).lastLoadedUrl) }
            runUntil("the checkbox") { layOut(); composeNodes(main).any { SemanticsProperties.ToggleableState in it.config } }
            composeNodes(main).first { SemanticsProperties.ToggleableState in it.config }.tap()
            tapText(main, main.getString(R.string.action_continue).uppercase())
            runUntil("the policies screen closed") { screen() == null }
            assertTrue(accepted()!! > firstLook)
        }
    }
}
