package com.elnotor.ui.settings

import android.view.View
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.store.PlayStore

/**
 * Job 20 from the settings tab (backend and store stand-ins): for a paying user with a subscription bought on the web,
 * the settings list offers to cancel it, and the entry opens the cancellation page that the backend's web-unsubscribe
 * answers with; without one, its entry opens the store's subscriptions page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ManageSubscriptionTest {
    @Test
    fun theCancelEntryOpensTheBackendsPage() =
        assertEquals("http://127.0.0.1:8080/web-subscription", openedBy(R.string.settings_cancel_subscription, webSubscription = 7))

    /** Without a web subscription, the paying user's entry is the store's subscription management. */
    @Test
    fun theManagementEntryOpensTheStoresPage() =
        assertEquals("http://play.google.com/store/account/subscriptions", openedBy(R.string.settings_subscription_management, webSubscription = null))

    /** Signs a paying user up (with [webSubscription]), taps the settings tab's entry [title] and returns the address it opens. */
    private fun openedBy(title: Int, webSubscription: Int?): String? {
        var opened: String? = null
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_manage_subscription":"v2","show_faq_section":"v2"}""")) {
            PlayStore.install(app)
            signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
            val id = synchronized(backend.store) { backend.store.users.values.single().id }
            backend.setUserFeatures(id, listOf("main_plan"))
            backend.setWebSubscription(id, webSubscription)

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
            tapText(main, main.getString(title))
            runUntil("the page") { shadowOf(main).peekNextStartedActivity()?.data != null }
            opened = shadowOf(main).nextStartedActivity.dataString
        }
        return opened
    }
}
