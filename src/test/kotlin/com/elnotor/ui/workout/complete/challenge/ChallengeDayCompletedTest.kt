package com.elnotor.ui.workout.complete.challenge

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.elnotor.composeNodes
import com.elnotor.runUntil
import com.elnotor.tap
import com.elnotor.texts
import com.elnotor.signUpOn
import com.elnotor.tapText
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.plan.day_plan.DayPlanFragment
import com.elnotor.ui.plan.day_plan.UserWorkoutAdapter
import com.elnotor.ui.streaks.StreakFragment
import com.elnotor.ui.video.VideoPlayerActivity
import com.elnotor.ui.video.WorkoutVideoViewModel
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.Completion
import stubs.store.PlayStore

/**
 * A user in the last day of the 7-day challenge (MainActivity after sign-up, backend stand-in on port 8080, six days
 * of it done) taps the start of the challenge's card on the plan tab: its preview's start opens the home player, whose last item
 * completes the day on the backend; the summary's continue opens the streak screen, and its continue the challenge's
 * completion, whose close opens the main screen: the progress tab counts the day among the month's workouts.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeDayCompletedTest {
    /** The paused choreographer is static: the later tests of the run draw their frames as usual. */
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theChallengesLastDayFromItsPlanCardEndsOnTheChallengeCompletion() {
        // The player's and the screens' endless animations: frames come as the looper is stepped by time.
        ShadowChoreographer.setPaused(true)
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_progress_section":"v2"}""")) {
            app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
            PlayStore.install(app)
            signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
            synchronized(backend.store) {
                val user = backend.store.users.values.single()
                // Joined on the challenges tab (JoinChallengeTest) and trained on its first six days.
                user.profile.addProperty("active_challenge_id", 1)
                // A rest day of the main plan: the challenge's card is the day's only workout, on the first screen.
                user.planSettings.add("main_workout", JsonObject().apply { add("calendar", JsonArray()) })
                (1..6).forEach { day ->
                    val time = LocalDate.now().minusDays(7L - day).atTime(9, 0)
                    user.completions += Completion(backend.store.nextCompletionId(), 5000 + day, null, time, time, 420, 60, false, 1, day, emptyList())
                }
            }
            backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("main_plan"))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))

            fun card(): View? = all(main.supportFragmentManager).filterIsInstance<DayPlanFragment>()
                .firstOrNull { it.isResumed && it.workoutDate == LocalDate.now() }?.viewBinding?.rvWorkouts?.let { rv ->
                    (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { rv.getChildViewHolder(it) is UserWorkoutAdapter.ChallengeWorkoutHolder }
                }
            runUntil("the challenge's card", 60) { card() != null }
            card()!!.findViewById<View>(R.id.btn_start).performClick()
            fun preview() = all(main.supportFragmentManager).filterIsInstance<WorkoutPreviewFragment>().firstOrNull { it.isResumed }
            runUntil("the challenge day's preview", 60) { preview()?.binding?.btnStart?.let { it.isEnabled && it.isShown } == true }
            assertEquals(1, preview()!!.viewModel.getArgs().workoutDetailsArgs.challengeId)
            preview()!!.binding.btnStart.performClick()
            var started: Intent? = null
            runUntil("the player", 60) { started = shadowOf(main).nextStartedActivity; started != null }
            val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
            val destination = { Navigation.findNavController(player, R.id.nav_host_fragment).currentDestination?.id }
            // The screen's state, read only to wait until the item's clips are prepared before the user taps.
            val playing = ViewModelProvider(player)[WorkoutVideoViewModel::class.java]
            runUntil("the playlist", 60) { playing.videoPlaylist.value.isNotEmpty() }
            for (index in 0 until playing.videoPlaylist.value.size) {
                runUntil("item $index", 60) { playing.currentPlaylistItem?.playlistIndex == index && playing.isVolumeOn.value == false }
                player.findViewById<View>(R.id.cv_next_video).performClick()
            }

            runUntil("the summary", 60) { destination() == R.id.workout_summary_old }
            val stored = synchronized(backend.store) { backend.store.users.values.single().completions.last() }
            assertEquals(1 to 7, stored.challengeId to stored.challengePosition)
            runUntil("the summary's continue") { player.findViewById<View>(R.id.btn_action)?.isShown == true }
            player.findViewById<View>(R.id.btn_action).performClick()
            runUntil("the streak") { destination() == R.id.streak }
            val streak = all(player.supportFragmentManager).filterIsInstance<StreakFragment>().single()
            val proceed = listOf(R.string.action_continue, R.string.streaks_action_go_to_plan).map { app.getString(it) }
            fun button() = proceed.firstOrNull { p -> composeNodes(streak).any { n -> n.texts.any { p.equals(it, true) } } }
            runUntil("the streak's button") { button() != null }
            tapText(streak, button()!!)
            runUntil("the challenge's completion") { destination() == R.id.challenge_completed }

            // Its close opens the main screen, whose progress tab counts the day among the month's workouts.
            val completed = all(player.supportFragmentManager).filterIsInstance<ChallengeCompletedFragment>().single()
            composeNodes(completed).first { "close screen" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.tap()
            runUntil("the main screen") { started = shadowOf(player).nextStartedActivity; started?.component?.className == MainActivity::class.java.name }
            val home = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
            runUntil("the progress tab") { home.findViewById<View>(BottomNavigationFragment.Type.PROGRESS.id) != null }
            home.findViewById<View>(BottomNavigationFragment.Type.PROGRESS.id).performClick()
            val workouts = app.getString(R.string.progress_section_workouts)
            val thisMonth = synchronized(backend.store) {
                backend.store.users.values.single().completions.count { it.local.toLocalDate().withDayOfMonth(1) == LocalDate.now().withDayOfMonth(1) }
            }
            runUntil("the month's workouts") { composeNodes(home, merged = true).any { workouts in it.texts && "$thisMonth" in it.texts } }
        }
    }
}
