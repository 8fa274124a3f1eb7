package com.elnotor.ui.courses

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnotor.BackendPerClassTest
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.tappable
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.course_video.CourseVideoFragment
import com.elnotor.ui.course_video.CourseVideoViewModel
import com.elnotor.ui.course_video.UiEvent
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.plan.day_plan.DayPlanFragment
import com.elnotor.withoutInfiniteAnimations
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.store.PlayStore

/**
 * Job 28 from the plan tab (MainActivity after sign-up, backend stand-in on port 8080), for a user with a course: the
 * day's course card opens the course, its first lesson opens in the lesson player, and the lesson played to its end
 * and closed with back is completed on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class CourseLessonTest : BackendPerClassTest() {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aLessonOpenedFromThePlansCourseCardAndPlayedToItsEndIsCompleted() = withoutInfiniteAnimations {
        val app = appOnBackend()
        val features = listOf("main_plan", "course_nutrition")
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", features.toSet()).commit()
        PlayStore.install(app)
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, features)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
        // Today's cards, the last of which is the course card.
        val today = { all(main.supportFragmentManager).filterIsInstance<DayPlanFragment>().firstOrNull { it.isResumed && it.workoutDate == LocalDate.now() } }
        runUntil("the course card") {
            today()?.viewBinding?.rvWorkouts?.let { rv -> rv.adapter?.itemCount?.let { rv.scrollToPosition(it - 1) } }
            tappable(main.window.decorView, "Training basics")?.also { it.tap() } != null
        }
        tapText(main, "Good form")
        val lesson = { all(main.supportFragmentManager).filterIsInstance<CourseVideoFragment>().firstOrNull { it.isResumed } }
        runUntil("the lesson player") { lesson()?.view != null }
        // The player's end, which its state flow reports as ExoPlayer's ended state (not reached on this host).
        ViewModelProvider(lesson()!!)[CourseVideoViewModel::class.java].handleEvent(UiEvent.OnFinishPlaying)
        main.onBackPressedDispatcher.onBackPressed()
        runUntil("the lesson completed on the backend") {
            synchronized(backend.store) { backend.store.users.values.single().completedLessons.toSet() } == setOf("course-basics/lesson-form")
        }
        runUntil("the course again") { lesson() == null && all(main.supportFragmentManager).any { it is CourseFragment && it.isResumed } }
        assertEquals(1, synchronized(backend.store) { backend.store.users.values.single().completedLessons.size })
    }
}
