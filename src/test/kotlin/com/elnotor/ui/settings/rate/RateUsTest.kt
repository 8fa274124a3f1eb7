package com.elnotor.ui.settings.rate

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.elnotor.BackendPerClassTest
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.PreMainViewModel
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_core_android.ui.widgets.rating_bar.CustomRatingBar

/**
 * Rating the app (job 46) from the rate_screen link (ElnoTorApp, backend stand-in on port 8080): the main screen opens
 * the rate-us dialog, which asks for the rating; two stars submitted close it.
 */
@RunWith(RobolectricTestRunner::class)
class RateUsTest : BackendPerClassTest() {
    @Test
    fun theRateLinkOpensTheRatingDialog() {
        appOnBackend()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUpOn(host)
        // The link as AppsFlyer's unified deep link answers it, handed on as MainActivity.processIntent does.
        val udl = PreMainViewModel::class.java.getDeclaredField("deeplinkHandler").apply { isAccessible = true }
            .get(host.preMainViewModel) as AppsflyerUdlHandler
        udl.onDeepLinking(DeepLinkResult(DeepLink.AFKeystoreWrapper(mapOf("deep_link_value" to "rate_screen")), null))
        host.preMainViewModel.pendingDeepLinkUri = Uri.parse("https://app.links.example/sdr5/rate")
        host.preMainViewModel.onNewIntentDeepLinkReceived()

        fun dialog() = host.supportFragmentManager.fragments.filterIsInstance<RateUsDialog>().firstOrNull()
        runUntil("the rate-us dialog") { dialog()?.isResumed == true }
        val view = dialog()!!.requireView()
        val stars = view.findViewById<CustomRatingBar>(R.id.rating_view)
        val time = SystemClock.uptimeMillis()
        // A touch on the second of the five stars.
        stars.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, stars.width * 0.3f, 1f, 0))
        assertTrue(view.findViewById<android.view.View>(R.id.btn_submit).isEnabled)
        view.findViewById<android.view.View>(R.id.btn_submit).performClick()
        runUntil("the dialog closed") { dialog() == null }
    }
}
