package com.elnotor.domain.interactors.deeplink

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.elnotor.BackendPerClassTest
import com.elnotor.domain.model.deepLinks.DeepLinkAction
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.PreMainViewModel
import com.elnotor.ui.main.SourceScreen
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler

/**
 * A marketing link opens its screen (ElnoTorApp's component, backend stand-in on port 8080): the main screen hands
 * the link to PreMainViewModel, AppsFlyer's unified deep link answers with the link's values, and
 * GetDeepLinkActionInteractor turns a challenge link into the challenge, fetched from the backend, that the main
 * screen's collector opens.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActionTest : BackendPerClassTest() {
    @Test
    fun aChallengeLinkOpensThatChallenge() {
        val screens = openLink("https://app.links.example/sdr5/promo", mapOf("deep_link_value" to "challenge", "deep_link_sub1" to "2"))
        runUntil("the main screen") { screens.isNotEmpty() }
        val action = (screens.single() as SourceScreen.ScreenMain).nextAction as DeepLinkAction.OpenChallengeScreen
        assertEquals(2, action.challenge.id)
        assertEquals("14-day core", action.challenge.name)
    }

    @Test
    fun aLinkOfAnotherDomainOpensTheMainScreenOnly() {
        val screens = openLink("https://example.org/sdr5/promo", mapOf("deep_link_value" to "challenge", "deep_link_sub1" to "2"))
        runUntil("the main screen") { screens.isNotEmpty() }
        assertNull((screens.single() as SourceScreen.ScreenMain).nextAction)
    }

    /** Signs up, then hands [link] to the view model as MainActivity.processIntent does; AppsFlyer resolves it to [values]. */
    private fun openLink(link: String, values: Map<String, String>): List<SourceScreen> {
        val app = appOnBackend()
        val host = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        signUpOn(host)

        val preMain = ViewModelProvider(host)[PreMainViewModel::class.java]
        val screens = mutableListOf<SourceScreen>()
        host.lifecycleScope.launch { preMain.screenFlowPublic.collect { screens += it } }
        // The app's one UDL listener, which AppsflyerAnalytics subscribes to the SDK: the SDK's answer for the link.
        val udl = PreMainViewModel::class.java.getDeclaredField("deeplinkHandler").apply { isAccessible = true }
            .get(preMain) as AppsflyerUdlHandler
        udl.onDeepLinking(DeepLinkResult(DeepLink.AFKeystoreWrapper(values), null))
        preMain.pendingDeepLinkUri = Uri.parse(link)
        preMain.onNewIntentDeepLinkReceived()
        return screens
    }
}
