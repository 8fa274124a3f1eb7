package com.elnotor.ui.extras

import android.view.View
import com.elnotor.composeTexts
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.ui.main.BottomNavigationFragment.Type
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The extras tab (challenges "v3" in the remote config; MainActivity after the onboarding's sign-up, backend stand-in
 * on port 8080) lists the backend's challenges; a challenge's select button opens its intro.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExtrasTabTest {
    @Test
    fun theExtrasTabListsTheBackendsChallenges() = withoutInfiniteAnimations {
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_challenges":"v3"}""")) {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            runUntil("the extras tab") { main.findViewById<View>(Type.EXTRAS.id) != null }
            main.findViewById<View>(Type.EXTRAS.id).performClick()
            runUntil("the challenges") { "7-DAY STARTER" in composeTexts(main) }
            val select = app.getString(R.string.action_select).uppercase(Locale.ROOT)
            tapText(main, select)
            runUntil("the extra's intro") { main.navController.currentDestination?.id == R.id.extra_intro }
        }
    }
}
