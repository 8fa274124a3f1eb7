package com.elnotor.ui.progress_section

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.elnotor.composeNodes
import com.elnotor.composeTexts
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.ui.main.BottomNavigationFragment.Type
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The progress tab asks a user who trains at the gym for feedback (MainActivity after the onboarding's sign-up, backend
 * stand-in on port 8080): the banner's button opens the support form, the contact-us screen, with the user's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GymUsersFeedbackBannerTest {
    @Test
    fun theGymUsersBannerOnTheProgressTabOpensTheSupportForm() = withoutInfiniteAnimations {
        withAppOnBackend(mapOf("feature_flags_prod" to BottomNavigationTest.FLAGS)) {
            val main = BottomNavigationTest.mainAfterOnboarding(app) { it.copy(trainingLocations = listOf(TrainingLocation.GYM)) }
            runUntil("the progress tab") { main.findViewById<View>(Type.PROGRESS.id) != null }
            main.findViewById<View>(Type.PROGRESS.id).performClick()
            val leaveMessage = app.getString(R.string.progress_section_gym_banner_btn).uppercase()
            // The banner's title reads as its button here (the strings are placeholders): tap the clickable one.
            tapText(main, leaveMessage)

            runUntil("the contact-us screen") { main.navController.currentDestination?.id == R.id.contact_us }
            fun webView(v: View): WebView? = v as? WebView
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
            // Laying the screen out (composeNodes) places the form's web view, which then loads the form.
            runUntil("the support form") { composeNodes(main); webView(main.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
            assertEquals(listOf(app.getString(R.string.settings_contact_us)), composeTexts(main))
            val form = Uri.parse(shadowOf(webView(main.window.decorView)!!).lastLoadedUrl)
            val id = synchronized(backend.store) { backend.store.users.values.single().id }
            assertEquals(id.toString(), form.getQueryParameter("user_id"))
        }
    }
}
