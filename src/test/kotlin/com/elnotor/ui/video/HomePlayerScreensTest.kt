package com.elnotor.ui.video

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.AppOnBackend
import com.elnotor.composeNodes
import com.elnotor.domain.util.FilesManager
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tap
import com.elnotor.tapInRow
import com.elnotor.tapText
import com.elnotor.texts
import com.elnotor.typeText
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.plan.set_goal.SetGoalFragment
import com.elnotor.ui.streaks.StreakFragment
import com.elnotor.ui.streaks.about.AboutStreakFragment
import com.elnotor.ui.video.model.WorkoutCompletedAction
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ChangeExerciseItem
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.ui.workout_report.feedback.FeedbackFragment
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * A circuit workout started from the preview's start button (MainActivity after sign-up, backend stand-in on port
 * 8080) runs in the old home player (VideoPlayerActivity, the default "v2" of flag_updated_workout_player) with the
 * clips the stand-in serves: the user taps "next" through every exercise and rest, and the last one completes the
 * workout on the backend and opens the summary with its results. Each item is skipped before its clip ends, so the
 * completion reports none of them as done. With the streak's new screen on (flag_streak "v3"), the summary's continue
 * opens the streak, whose info button opens what a streak is; its edit goal opens the weekly goal, whose SET GOAL saves
 * the days on the backend and returns to it, and back returns to the streak. The player's report
 * button opens the report screen, whose "Other" asks for a text on the feedback screen, and its submit returns to the
 * player. On an exercise with alternatives, the player's change button opens the change screen, where an alternative's
 * info icon opens that exercise's details, and back returns to the list.
 */
@RunWith(RobolectricTestRunner::class)
class HomePlayerScreensTest {
    /** The paused choreographer is static: the later tests of the run draw their frames as usual. */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Compose's frame dispatcher is static: a frame that the screens' animations still wait for when a test ends would
     * keep the next test's compositions from drawing; the closed activities let it run.
     */
    @After
    fun resumeFrames() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun aCircuitWorkoutStartedFromThePreviewPlaysEachItemToTheSummaryAndTheStreak() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_streak":"v3"}""")) {
            val player = openPlayer()
            val destination = { Navigation.findNavController(player, R.id.nav_host_fragment).currentDestination?.id }
            // The screen's state, read only to wait until the item's clips are prepared before the user taps.
            val playing = ViewModelProvider(player)[WorkoutVideoViewModel::class.java]
            runUntil("the playlist", 60) { playing.videoPlaylist.value.isNotEmpty() }
            val items = playing.videoPlaylist.value.size
            for (index in 0 until items) {
                runUntil("item $index", 60) { playing.currentPlaylistItem?.playlistIndex == index && playing.isVolumeOn.value == false }
                player.findViewById<View>(R.id.cv_next_video).performClick()
            }

            runUntil("the summary", 60) { player.findViewById<View>(R.id.layout_workout_data_new)?.isVisible == true }
            assertEquals(R.id.workout_summary_old, destination())
            assertTrue(player.findViewById<TextView>(R.id.tv_workout_duration).text.isNotBlank())
            val workoutId = FilesManager(app).getWorkoutData()!!.workoutArgs.workoutId
            val stored = synchronized(backend.store) { backend.store.users.values.single().completions.single() }
            assertEquals(workoutId, stored.workoutId)
            assertEquals(emptyList<Any>(), stored.exercises)

            player.findViewById<View>(R.id.btn_action).performClick()
            runUntil("the streak") { destination() == R.id.streak }
            val screen = { player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last() }
            tapText(screen(), player.getString(R.string.streaks_what_a_streak))
            runUntil("what a streak is") { destination() == R.id.about_streak && screen() is AboutStreakFragment }
            // Its edit goal opens the weekly goal: a day added and SET GOAL save the days and return to it.
            tapText(screen(), player.getString(R.string.streaks_edit_goal).uppercase())
            runUntil("the weekly goal") { destination() == R.id.set_weekly_goal && screen() is SetGoalFragment }
            val boxes = { composeNodes(screen()).filter { SemanticsProperties.Selected in it.config }.zip(TrainingDay.entries) }
            runUntil("the plan's days") { boxes().size == 7 && boxes().any { it.first.config[SemanticsProperties.Selected] } }
            val added = boxes().first { !it.first.config[SemanticsProperties.Selected] }.second
            val days = boxes().filter { it.first.config[SemanticsProperties.Selected] }.map { it.second.id } + added.id
            boxes().single { it.second == added }.first.tap()
            runUntil("the day added") { boxes().count { it.first.config[SemanticsProperties.Selected] } == days.size }
            tapText(screen(), player.getString(R.string.set_goal_action).uppercase(Locale.ROOT))
            runUntil("what a streak is again") { destination() == R.id.about_streak && screen() is AboutStreakFragment }
            synchronized(backend.store) {
                val user = backend.store.users.values.single()
                assertEquals(days.sorted(), user.planSettings.getAsJsonObject("main_workout").getAsJsonArray("calendar").map { it.asInt }.sorted())
                assertEquals(days.size, user.profile.get("weekly_goal").asInt)
            }
            player.onBackPressedDispatcher.onBackPressed()
            runUntil("the streak again") { destination() == R.id.streak && screen() is StreakFragment }
        }
    }

    @Test @Config(qualifiers = "h1000dp")
    fun aProblemIsReportedFromTheHomePlayer() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend {
            val player = openPlayer()
            val navigation = Navigation.findNavController(player, R.id.nav_host_fragment)
            val playing = ViewModelProvider(player)[WorkoutVideoViewModel::class.java]
            runUntil("the first item", 60) { playing.currentPlaylistItem?.playlistIndex == 0 && playing.isVolumeOn.value == false }

            player.findViewById<View>(R.id.iv_report_issue).performClick()
            runUntil("the report screen") { navigation.currentDestination?.id == R.id.report_workout }
            // "Other" ticked continues to the feedback screen, whose text and submit end the report at the player.
            val screen = { player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull { it.isResumed } }
            runUntil("the report's problems") { screen() is ReportWorkoutFragment }
            tapText(screen()!!, player.getString(R.string.report_workout_other))
            tapText(screen()!!, player.getString(R.string.action_continue).uppercase())
            // The user types once the screen has focused its field, as it does on entry.
            val focused = { composeNodes(player, merged = true).any { it.config.getOrNull(SemanticsProperties.Focused) == true } }
            runUntil("the feedback screen") { screen() is FeedbackFragment && focused() }
            assertTrue(typeText(player, "The video froze"))
            tapText(screen()!!, player.getString(R.string.action_submit).uppercase())
            runUntil("the player again") { navigation.currentDestination?.id == R.id.workout_video_player }
            assertEquals(player.getString(R.string.report_workout_success_message), ShadowToast.getTextOfLatestToast())
            assertEquals(0, synchronized(backend.store) { backend.store.users.values.single().completions.size })
        }
    }

    /**
     * The change screen is opened from the player's change button: the details that the player's info opens offer no
     * change here (the player hands them no block or alternatives). The screen is tall enough for the whole list.
     */
    @Test @Config(qualifiers = "h1000dp")
    fun anAlternativesInfoOnTheChangeScreenOpensItsDetails() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend {
            // With a mat, the stand-in's glutes exercise has the other one for the glutes as its alternative.
            val player = openPlayer(listOf("mat"))
            val playing = ViewModelProvider(player)[WorkoutVideoViewModel::class.java]
            runUntil("the playlist", 60) { playing.videoPlaylist.value.isNotEmpty() }
            // The first item whose block has alternatives for its exercise's area.
            val changed = playing.videoPlaylist.value.first { item ->
                !playing.playlist.value.single { it.blockId == item.workoutBlockId }.alternatives?.get(item.exercise.targetArea).isNullOrEmpty()
            }
            for (index in 0 until changed.playlistIndex) {
                runUntil("item $index", 60) { playing.currentPlaylistItem?.playlistIndex == index && playing.isVolumeOn.value == false }
                player.findViewById<View>(R.id.cv_next_video).performClick()
            }
            val changeButton = player.findViewById<View>(R.id.iv_change_exercise)
            runUntil("the change button", 60) { playing.currentPlaylistItem?.playlistIndex == changed.playlistIndex && changeButton.isShown }
            changeButton.performClick()
            val screen = { player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull { it.isResumed } }
            runUntil("the change screen") { (screen() as? ChangeExerciseFragment)?.viewModel?.uiState?.value?.exerciseItems?.isNotEmpty() == true }
            val change = screen() as ChangeExerciseFragment
            val alternative = change.viewModel.uiState.value.exerciseItems.filterIsInstance<ChangeExerciseItem.ExerciseItem>()
                .first { it.exercise.id != changed.exercise.id }.exercise
            val listed = { composeNodes(change).firstOrNull { alternative.name in it.texts } }
            // The info icon ("details") in the alternative's row.
            tapInRow(change.requireView(), alternative.name, "details")
            runUntil("the alternative's details") { (screen() as? ExerciseDetailsFragment)?.args?.exercise?.id == alternative.id }
            player.onBackPressedDispatcher.onBackPressed()
            runUntil("the change screen again") { screen() === change && listed() != null }
        }
    }

    /**
     * The player's close, before the workout's end, opens the abandon reasons; a reason saved ends at the main screen
     * with the thanks and no completion stored. The screen is tall enough for the whole list of reasons.
     */
    @Test @Config(qualifiers = "h1000dp")
    fun closingTheHomePlayerAsksWhy() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend {
            val player = openPlayer()
            val navigation = Navigation.findNavController(player, R.id.nav_host_fragment)
            val playing = ViewModelProvider(player)[WorkoutVideoViewModel::class.java]
            runUntil("the first item", 60) { playing.currentPlaylistItem?.playlistIndex == 0 && playing.isVolumeOn.value == false }

            player.findViewById<View>(R.id.iv_close_icon).performClick()
            runUntil("the reasons") { navigation.currentDestination?.id == R.id.abandon_reasons }
            val reasons = player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()
            tapText(reasons, player.getString(R.string.abandon_reason_dont_like_workout_title))
            tapText(reasons, player.getString(R.string.action_save))
            runUntil("the main screen") { shadowOf(player).nextStartedActivity?.component?.className == MainActivity::class.java.name }
            assertEquals(player.getString(R.string.abandon_reasons_success_message), ShadowToast.getTextOfLatestToast())
            assertEquals(0, synchronized(backend.store) { backend.store.users.values.single().completions.size })
        }
    }

    /**
     * The system ends the app's process while the player is in the background (stopped and its state saved, but never
     * destroyed, so the view model's onCleared never runs): the player opened again from that state, with a new view
     * model, shows the workout's stopwatch where it was, not back at zero.
     */
    @Test
    fun theHomePlayersStopwatchOutlivesTheProcess() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend {
            val player = openPlayer()
            val stopwatch = { on: VideoPlayerActivity -> on.findViewById<TextView>(R.id.tv_stopwatch_value).text.toString() }
            runUntil("the stopwatch running", 60) { stopwatch(player) >= "00:00:03" }
            @Suppress("UNCHECKED_CAST")
            val ended = opened.removeAt(opened.lastIndex) as ActivityController<VideoPlayerActivity>
            val state = Bundle()
            ended.pause().stop().saveInstanceState(state)
            val shown = stopwatch(player)
            val restored = Robolectric.buildActivity(VideoPlayerActivity::class.java, ended.intent).setup(state).also { opened += it }.get()
            val restoredShown = stopwatch(restored)
            ended.destroy()
            assertEquals(shown, restoredShown)
        }
    }

    /**
     * The user pauses the first item once and, still paused, taps "next" on through the workout: the stopped player
     * then reports idle while not set to play, which is no pause. The finished workout's action counts the one pause
     * (it goes nowhere else: no event or request carries it).
     */
    @Test
    fun aPauseInTheHomePlayerCountsOnce() {
        ShadowChoreographer.setPaused(true)
        withAppOnBackend {
            val player = openPlayer()
            // The screen's state, read only to wait until the item plays or is prepared before the user taps.
            val playing = ViewModelProvider(player)[WorkoutVideoViewModel::class.java]
            val done = mutableListOf<WorkoutCompletedAction>()
            player.lifecycleScope.launch { playing.itemChangedEvents.collect { done += it } }
            runUntil("the first item playing", 60) { playing.currentPlaylistItem?.playlistIndex == 0 && playing.isSoundEnabled.value }
            player.findViewById<View>(R.id.btn_play_pause_new).performClick()
            runUntil("the pause") { !playing.isSoundEnabled.value }
            for (index in 0 until playing.videoPlaylist.value.size) {
                runUntil("item $index", 60) { playing.currentPlaylistItem?.playlistIndex == index && playing.isVolumeOn.value == false }
                player.findViewById<View>(R.id.cv_next_video).performClick()
            }
            runUntil("the completion", 60) { done.isNotEmpty() }
            assertEquals(1, done.single().pausedCounter)
        }
    }

    /**
     * Signs up, opens the preview of a short circuit workout (for the [equipment] when given) as the plan's day does, taps
     * start and opens the player it starts.
     */
    private fun AppOnBackend.openPlayer(equipment: List<String>? = null): VideoPlayerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        signUpOn(main)
        val build = BuildWorkoutArgs(5, BuildWorkoutArgs.DEFAULT.bodyParts, BuildWorkoutArgs.DEFAULT.targetAreas,
            BuildWorkoutArgs.DEFAULT.difficulty, true, false, WorkoutMethod.STRENGTH_CIRCUIT, null, WorkoutTypeData.BUILDER)
            .copy(backendEquips = equipment)
        val details = WorkoutDetailsArgs.DEFAULT.copy(workoutSource = WorkoutSource.MAIN, source = "plan")
        main.navController.navigate(R.id.action_global_to_workout_preview_v3,
            WorkoutPreviewFragment.createArguments(details, build, WorkoutStartedFrom.MAIN_SCREEN, false, false))
        val start = { main.findViewById<View>(R.id.btn_start) }
        runUntil("the built workout", 60) { start()?.isEnabled == true && start()!!.isShown }
        start().performClick()
        var started: Intent? = null
        runUntil("the player", 60) { started = shadowOf(main).nextStartedActivity; started != null }
        return Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().also { opened += it }.get()
    }
}
