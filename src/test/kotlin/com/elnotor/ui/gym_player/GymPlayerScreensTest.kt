package com.elnotor.ui.gym_player

import android.Manifest
import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.elnotor.AppOnBackend
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnotor.composeNodes
import com.elnotor.composeTexts
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.domain.util.FilesManager
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.texts
import com.elnotor.typeText
import com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.plan.PlanViewModel
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.ui.workout_report.feedback.FeedbackFragment
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A strength workout started from the preview's start button (MainActivity after sign-up, backend stand-in on port
 * 8080) runs in the gym player: the warm-up is declined, each set is logged on the exercise screen and its rest timer
 * runs down, and the last set completes the workout on the backend and opens the summary with its results; closing
 * the summary opens the streak screen.
 *
 * The player's entry keeps an endless progress spinner under its content; with Robolectric's choreographer running
 * each frame at once, that spinner's frames never let the main looper return, so the choreographer is paused and the
 * looper stepped by time.
 */
@RunWith(RobolectricTestRunner::class)
class GymPlayerScreensTest {
    /** The paused choreographer is static: the later tests of the run draw their frames as usual. */
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun aStrengthWorkoutStartedFromThePreviewRunsItsSetsAndRestsToTheSummary() {
        // With dumbbells, the backend's dumbbell press (106) is among the exercises, with a weight for each set.
        inTheGymPlayer(strength.copy(backendEquips = listOf("dumbbells", "mat"))) { main ->
            val texts = { composeTexts(main) }
            val step = { millis: Long -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); Thread.sleep(30) }
            val logRound = "Log round"
            var sets = 0
            var rests = 0
            for (n in 0 until 2000) {
                if (main.navController.currentDestination?.id != R.id.gym_player) break
                val shown = texts()
                when {
                    // The rest between sets counts down on the exercise screen.
                    main.getString(R.string.text_rest).uppercase() in shown -> { rests++; step(1000) }
                    logRound in shown -> { sets++; tapText(main, logRound); step(100) }
                    else -> step(100)
                }
            }
            assertTrue("sets logged: $sets, rest seconds: $rests", sets >= 3 && rests > 0)

            runUntil("the summary") { main.findViewById<View>(R.id.layout_workout_data_new)?.isVisible == true }
            assertEquals(R.id.workout_summary_old, main.navController.currentDestination?.id)
            assertTrue(main.findViewById<TextView>(R.id.tv_workout_duration).text.isNotBlank())
            val workoutId = FilesManager(app).getWorkoutData()!!.workoutArgs.workoutId
            val stored = synchronized(backend.store) { backend.store.users.values.single().completions.single() }
            assertEquals(workoutId, stored.workoutId)
            // Each exercise offered its sets one by one, each logged with its load.
            val logged = stored.exercises.groupBy { it["id"].asInt }
            assertTrue("$logged", logged.size > 1 && logged.values.all { it.size > 1 } && logged.getValue(106).all { it.has("weight") })

            main.findViewById<View>(R.id.btn_action).performClick()
            // The continue reads two feature flags first, each a chain of hand-overs to the main looper that runUntil steps
            // every 150 ms: 8-22 s on an idle machine, longer on a loaded one.
            runUntil("the streak", 90) { main.navController.currentDestination?.id == R.id.streak }
        }
    }

    /**
     * The rest banner's "+20 s" lengthens the rest and its skip ends it at once; once an exercise's sets are logged,
     * the exit alert's "Log workout" completes the workout with them. A second workout of the session asks about its
     * warm-up again.
     */
    @Test
    fun theRestBannerAddsTimeAndSkipsAndTheExitAlertLogsTheWorkout() {
        inTheGymPlayer { main ->
            val logRound = "Log round"
            val rest = main.getString(R.string.text_rest).uppercase()
            val timeLeft = { composeTexts(main).let { it[it.indexOf(rest) + 1] }.split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() } }
            val alert = { ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().lastOrNull { it.isShowing } }
            val logWorkout = main.getString(R.string.gym_player_alert_action_log_workout)
            // Sets are logged until one leads to a rest (the earlier exercises then done).
            runUntil("a rest") {
                val shown = composeTexts(main)
                if (rest !in shown && logRound in shown) tapText(main, logRound)
                rest in shown
            }
            val before = timeLeft()
            tapText(main, main.getString(R.string.plus_time_seconds_short, 20).uppercase())
            runUntil("20 s more rest", 2) { timeLeft() > before }
            tapText(main, main.getString(R.string.btn_action_skip).uppercase(Locale.ROOT))
            runUntil("the rest's end", 2) { rest !in composeTexts(main) && logRound in composeTexts(main) }

            // The exit alert offers to log the exercises done so far.
            tapText(main, "Stop")
            runUntil("the exit alert") { alert() != null }
            tapText(alert()!!.window!!.decorView, logWorkout)
            runUntil("the summary") { main.navController.currentDestination?.id == R.id.workout_summary_old }
            val stored = synchronized(backend.store) { backend.store.users.values.single().completions.single() }
            assertTrue(stored.exercises.isNotEmpty())

            // A second workout of the session asks about its warm-up again.
            startFromThePreview(main, strength)
        }
    }

    /** The exercise screen's report button opens the report, whose "Other" asks for a text; its submit returns to the exercise. */
    @Test @Config(qualifiers = "h1000dp")
    fun aProblemIsReportedFromTheGymPlayer() {
        inTheGymPlayer { main ->
            val screen = { all(main.supportFragmentManager).lastOrNull { it.isResumed && it !is NavHostFragment } }
            // Of the exercise screen's unlabelled buttons, those over the video (report, info) are the topmost row, and
            // report is at its start. Read from that screen alone, once laid out with the two apart (until the video's
            // box has its size, both stand at one place and info comes first): the screen it replaced may still be shown.
            val overlay = {
                val unlabelled = composeNodes(screen()!!, merged = true).filter { n ->
                    n.config.getOrNull(SemanticsProperties.Role) == Role.Button && n.texts.isEmpty() &&
                        SemanticsProperties.ContentDescription !in n.config
                }
                unlabelled.filter { it.boundsInRoot.top == unlabelled.minOf { n -> n.boundsInRoot.top } }
            }
            runUntil("the exercise screen") {
                screen() is GymPlayerExerciseFragment && "Log round" in composeNodes(screen()!!).flatMap { it.texts } &&
                    overlay().map { it.boundsInRoot.left }.distinct().size >= 2
            }
            overlay().minBy { it.boundsInRoot.left }.tap()
            runUntil("the report screen") { screen() is ReportWorkoutFragment }
            tapText(screen()!!, main.getString(R.string.report_workout_other))
            tapText(screen()!!, main.getString(R.string.action_continue).uppercase())
            // The user types once the screen has focused its field, as it does on entry.
            val focused = { composeNodes(main, merged = true).any { it.config.getOrNull(SemanticsProperties.Focused) == true } }
            runUntil("the feedback screen") { screen() is FeedbackFragment && focused() }
            assertTrue(typeText(main, "The weight field froze"))
            tapText(screen()!!, main.getString(R.string.action_submit).uppercase())
            runUntil("the exercise again") { screen() is GymPlayerExerciseFragment }
            assertEquals(main.getString(R.string.report_workout_success_message), ShadowToast.getTextOfLatestToast())
        }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * The exercise screen's stop opens the exit alert, whose stop quits to the abandon reasons (no completion stored);
     * "can't train now" goes on to the first workout's schedule (FLAG_FIRST_WORKOUT's default), whose day and time
     * set the reminder's alarm. The screen is tall enough for the whole list of reasons.
     */
    @Test @Config(qualifiers = "h1000dp")
    fun stoppingAsksWhyAndNoTimeToTrainSchedulesTheReminder() {
        inTheGymPlayer { main ->
            // A user who allowed the app's notifications, which the reminder needs.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // The licence accepted as Start accepts it, so the analytics reach the backend's CRM.
            main.lifecycleScope.launch { main.analyticsTracker.analytics.acceptLicenceSync() }
            runUntil("the exercise screen") { "Log round" in composeTexts(main) }
            tapText(main, "Stop")
            val alert = { ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().singleOrNull() }
            runUntil("the exit alert") { alert() != null }
            tapText(alert()!!.window!!.decorView, main.getString(R.string.gym_player_alert_action_stop_workout))
            runUntil("the reasons") { main.navController.currentDestination?.id == R.id.abandon_reasons }

            val screen = { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last() }
            tapText(screen(), main.getString(R.string.abandon_reason_cant_train_now_title))
            tapText(screen(), main.getString(R.string.action_save))
            runUntil("the schedule") { main.navController.currentDestination?.id == R.id.workout_schedule }
            val reasons = { synchronized(backend.store) { backend.store.events.map { it.asJsonObject } }
                .firstOrNull { it["eventTypeKey"].asString == "reasons__continue__click" } }
            runUntil("the reasons at the CRM") { reasons() != null }
            assertEquals(0, synchronized(backend.store) { backend.store.users.values.single().completions.size })
            assertEquals("[cant_train]", reasons()!!["params"].asJsonArray.single { it.asJsonObject["name"].asString == "reasons" }.asJsonObject["value"].asString)

            val wednesday = "Workout days day of weak first letter wednesday"
            tapText(screen(), wednesday)
            // The time the screen's wheels show (hour, minute, AM/PM), which the reminder takes: the first workout's stored
            // reminder time (seconds of the day), or the screen's fallback.
            val shown = { composeTexts(main).let { it.subList(it.indexOf(wednesday) + 4, it.indexOf(wednesday) + 7) }
                .let { (hour, minute, half) -> LocalTime.parse("$hour:$minute $half", DateTimeFormatter.ofPattern("h:m a", Locale.US)) } }
            val stored = { app.getSharedPreferences("fitapps_notification_prefs", 0).getString("first_training", null)
                ?.let { LocalTime.ofSecondOfDay(JSONObject(it).getLong("time")) } ?: LocalTime.of(18, 0) }
            runUntil("the stored time") { shown() == stored() }
            val time = shown()
            tapText(screen(), main.getString(R.string.btn_title_set_reminder).uppercase())
            runUntil("the main screen") { shadowOf(main).nextStartedActivity?.component?.className == MainActivity::class.java.name }
            // The reminder's alarm is set for the next Wednesday at that time.
            val next = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY)).atTime(time)
                .let { if (it.isBefore(LocalDateTime.now())) it.plusWeeks(1) else it }
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            assertTrue(alarms.any { it.triggerAtMs == next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() })
        }
    }
}

internal val strength = BuildWorkoutArgs(20, BuildWorkoutArgs.DEFAULT.bodyParts, BuildWorkoutArgs.DEFAULT.targetAreas,
    BuildWorkoutArgs.DEFAULT.difficulty, true, false, WorkoutMethod.STRENGTH, null, WorkoutTypeData.BUILDER)

/**
 * Signs up (with the backend's [remoteConfig], after [before]), starts the strength workout [build] from the preview's
 * start button and declines the warm-up.
 */
internal fun inTheGymPlayer(
    build: BuildWorkoutArgs = strength,
    remoteConfig: Map<String, String>? = null,
    before: AppOnBackend.() -> Unit = {},
    test: AppOnBackend.(MainActivity) -> Unit,
) {
    ShadowChoreographer.setPaused(true)
    withAppOnBackend(remoteConfig) {
        before()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = activity.get()
        signUpOn(main)
        // The plan tab, where the user starts, syncs the streak that the summary's close reads.
        val plan = ViewModelProvider(main)[PlanViewModel::class.java]
        runUntil("the plan") { plan.progressUiFlow.value != null }
        startFromThePreview(main, build)
        tapText(main, main.getString(R.string.optional_warmup_negative_action).uppercase())
        try {
            test(main)
        } finally {
            // Compose's frame dispatcher is static: a frame its animations still wait for when the test ends would never
            // come, and the next test's compositions would wait behind it. The closed activity lets that frame run, also
            // after a failed test.
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}

/** Starts [build] from the preview's start button, as the plan's day opens the preview; the gym player asks about the warm-up. */
internal fun startFromThePreview(main: MainActivity, build: BuildWorkoutArgs) {
    val details = WorkoutDetailsArgs.DEFAULT.copy(workoutSource = WorkoutSource.MAIN, source = "plan")
    main.navController.navigate(R.id.action_global_to_workout_preview_v3,
        WorkoutPreviewFragment.createArguments(details, build, WorkoutStartedFrom.MAIN_SCREEN, false, false))
    val start = { main.findViewById<View>(R.id.btn_start) }
    runUntil("the built workout", 60) { start()?.isEnabled == true && start()!!.isShown }
    start().performClick()
    runUntil("the gym player", 60) { main.navController.currentDestination?.id == R.id.gym_player }
    runUntil("the warm-up question") {
        main.getString(R.string.optional_warmup_negative_action).uppercase() in composeTexts(main)
    }
}
