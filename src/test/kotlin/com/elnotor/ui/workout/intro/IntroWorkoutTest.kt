package com.elnotor.ui.workout.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnotor.BackendPerClassTest
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tapText
import com.elnotor.tappable
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.warm_welcome.WarmWelcomeFragment
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.store.PlayStore

/**
 * The first workout (job 40) as a newly signed-up user holding the main plan meets it, with the warm welcome and the
 * first-workout flow on in the backend stand-in's remote config: after the launch the warm welcome shows the plan, its
 * start-plan button opens the intro of today's first plan workout, and the intro's start opens that workout's preview.
 */
@RunWith(RobolectricTestRunner::class)
class IntroWorkoutTest : BackendPerClassTest() {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theWarmWelcomesButtonOpensTheFirstWorkoutWhoseStartOpensItsPreview() = withoutInfiniteAnimations {
        backend.setRemoteConfig(mapOf("feature_flags_prod" to """{"flag_warm_welcome":"v2","flag_first_workout":"v2"}"""))
        val app = appOnBackend().also { PlayStore.install(it) }
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        // The plan's workouts are the main plan's: a user holding it, in the billing backend and on the device (the
        // billing stand-in answers unpaid unless a test grants the feature).
        backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("main_plan"))
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun <T : Fragment> shown(type: Class<T>) = all(main.supportFragmentManager).filterIsInstance(type).firstOrNull { it.isResumed }

        runUntil("the warm welcome") { shown(WarmWelcomeFragment::class.java) != null }
        tapText(shown(WarmWelcomeFragment::class.java)!!, app.getString(R.string.warm_welcome_new_start_plan).uppercase())
        runUntil("the first workout's intro") { shown(IntroWorkoutFragment::class.java) != null }
        val intro = shown(IntroWorkoutFragment::class.java)!!
        // Opened from the warm welcome, the intro offers the way into the app instead of "later".
        runUntil("the intro's way into the app") { tappable(intro.requireView(), app.getString(R.string.warm_welcome_go_to_app)) != null }
        val workout = ViewModelProvider(intro)[IntroWorkoutViewModel::class.java].workoutIntroArgs.detailArgs
        tapText(intro, app.getString(R.string.workout_start_workout).uppercase())
        runUntil("the built preview") { shown(WorkoutPreviewFragment::class.java)?.viewModel?.isReady?.value == true }
        assertEquals(workout.workoutName, shown(WorkoutPreviewFragment::class.java)!!.viewModel.getWorkoutTitle())
    }
}
