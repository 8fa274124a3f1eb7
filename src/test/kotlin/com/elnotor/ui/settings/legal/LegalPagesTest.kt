package com.elnotor.ui.settings.legal

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.elnotor.tapText
import com.elnotor.runUntil
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.util.LegalLinks
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 55's legal pages from the settings tab (MainActivity after the onboarding's sign-up, backend stand-in on port
 * 8080): the legal row lists the terms, the privacy policy and the subscription terms of an app user; the privacy
 * policy's row opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class LegalPagesTest {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theLegalRowsPrivacyPolicyOpensItsPage() = withoutInfiniteAnimations {
        withAppOnBackend {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
            tapText(main, app.getString(R.string.settings_legal))
            val list = { all(main.supportFragmentManager).filterIsInstance<LegalFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            // The hidden window draws no frame: the list is laid out as the next frame would lay it out.
            runUntil("the legal pages") {
                list()?.run {
                    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                    layout(left, top, right, bottom)
                    childCount == 3
                } == true
            }
            list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            runUntil("the privacy policy's page") { shadowOf(main).nextStartedActivity?.dataString == LegalLinks.privacyPolicy() }
        }
    }
}
