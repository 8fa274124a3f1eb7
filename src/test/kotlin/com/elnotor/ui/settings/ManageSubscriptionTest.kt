package com.elnotor.ui.settings

import android.view.View
import com.elnotor.clickText
import com.elnotor.runUntil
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
 * answers with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ManageSubscriptionTest {
    @Test
    fun theCancelEntryOpensTheBackendsPage() {
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_manage_subscription":"v2","show_faq_section":"v2"}""")) {
            PlayStore.install(app)
            signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
            val id = synchronized(backend.store) { backend.store.users.values.single().id }
            backend.setUserFeatures(id, listOf("main_plan"))
            backend.setWebSubscription(id, 7)

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
            runUntil("the cancel entry") { clickText(main, main.getString(R.string.settings_cancel_subscription)) }
            runUntil("the backend's page") { shadowOf(main).peekNextStartedActivity()?.data != null }
            assertEquals("http://127.0.0.1:8080/web-subscription", shadowOf(main).nextStartedActivity.dataString)
        }
    }
}
