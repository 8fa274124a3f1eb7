/*
 * Drives the app from sign-up to the guides screen against the test backend. Each test installs
 * the store stub, signs up on the login screen and grants the backend user the all_guides feature.
 * Only then does it open MainActivity and wait for the user flow to report guidesPurchased before
 * touching the settings tab. The first test checks that the guides row lists both backend guides
 * by name and that the first one tapped opens a resumed PdfGuideFragment whose resolved file
 * matches the server's data file byte for byte. The second test repeats the path under a Korean
 * locale and checks only the list size.
 */
package com.elnotor.ui.settings.guides

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.tapText
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.settings.guides.reader.PdfGuideFragment
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.store.PlayStore

/**
 * Job 54 from the settings tab (backend stand-in on port 8080), for a user who bought the guides: the guides row lists
 * the backend's guides by name; a guide tapped is downloaded to the device and opens in the PDF reader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class GuidesTest {
    /**
     * Walks the fragment tree depth-first: each fragment is followed by every fragment of its
     * child manager, so fragments nested inside the bottom navigation or settings hosts are found
     * too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aGuideTappedInTheSettingsGuidesIsDownloadedAndOpensInTheReader() = withAppOnBackend {
        PlayStore.install(app)
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        // The guides bought: the billing backend's all_guides feature, which the main screen's user sync brings.
        backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("all_guides"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Written by the collector coroutine below and read by runUntil's condition; both run on
        // the main looper, so no lock is needed.
        var bought = false
        main.lifecycleScope.launch { ViewModelProvider(main)[UserDataViewModel::class.java].userFlow.collect { bought = it?.guidesPurchased == true } }
        // The tab is opened only once the synced user reports guidesPurchased, so the guides
        // screen starts from the bought state.
        runUntil("the user sync") { bought }
        runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
        main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
        tapText(main, app.getString(R.string.settings_guides))
        // A lambda rather than a value, so the container is looked up afresh on each call; it is
        // null until the guides screen has been shown.
        val guides = { main.findViewById<ViewGroup>(R.id.layout_guide_container) }
        // One child per guide the backend serves; their names are checked in this order below.
        runUntil("the backend's guides") { guides()?.childCount == 2 }
        assertEquals(listOf("Home workout guide", "Nutrition guide"),
            (0 until 2).map { guides()!!.getChildAt(it).findViewById<TextView>(R.id.tv_book_name).text.toString() })
        // Taps the first row, the home workout guide according to the assertion above.
        guides()!!.getChildAt(0).performClick()
        // Only a resumed reader counts, so a reader that is still being added or has already been
        // left does not end the wait.
        val reader = { all(main.supportFragmentManager).filterIsInstance<PdfGuideFragment>().firstOrNull { it.isResumed } }
        runUntil("the reader") { reader() != null }
        assertEquals("Home workout guide", reader()!!.requireArguments().getString("arg_title"))
        // resolveFile turns the fragment's path argument into the downloaded file on the device;
        // the expected bytes come from the directory named by the backend.server.data system
        // property.
        val shown = reader()!!.viewModel.resolveFile(reader()!!.requireArguments().getString(PdfGuideFragment.ARG_PDF_PATH)!!)
        assertArrayEquals(File(System.getProperty("backend.server.data"), "files/guides/home_workout_guide.pdf").readBytes(), shown.readBytes())
    }

    // Korean is a supported language without a guide folder of its own: the guides still list, from the English folder.
    @Test
    @Config(qualifiers = "ko-w360dp-h1000dp-xhdpi")
    fun theGuidesListOnAKoreanDevice() = withAppOnBackend {
        PlayStore.install(app)
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("all_guides"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var bought = false
        main.lifecycleScope.launch { ViewModelProvider(main)[UserDataViewModel::class.java].userFlow.collect { bought = it?.guidesPurchased == true } }
        runUntil("the user sync") { bought }
        runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
        main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
        tapText(main, app.getString(R.string.settings_guides))
        // Only the count is checked: two rows prove the list was filled even though this locale
        // has no guide folder of its own.
        runUntil("the backend's guides") { main.findViewById<ViewGroup>(R.id.layout_guide_container)?.childCount == 2 }
    }
}
