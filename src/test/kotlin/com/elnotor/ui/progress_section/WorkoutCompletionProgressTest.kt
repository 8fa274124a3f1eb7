package com.elnotor.ui.progress_section

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.util.FilesManager
import com.elnotor.runUntil
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.plan.PlanViewModel
import com.elnotor.ui.video.CompleteWorkoutAction
import com.elnotor.ui.video.VideoPlayerActivity
import com.elnotor.ui.video.WorkoutVideoViewModel
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The app (ElnoTorApp and its component, backend stand-in on port 8080) signs a user up, the home
 * player finishes a workout with its completion action, and the progress tab's view model shows it
 * in the current month.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutCompletionProgressTest {
    @Test
    fun aWorkoutFinishedInThePlayerShowsInTheProgressTab() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        // A device online (the error interceptor asks), as the launcher run has it.
        deviceOnline(app)
        // The preview hands the prepared workout to the player through the app's workout cache.
        val difficulty = WorkoutDifficulty.EASY
        val args = WorkoutArgs(1, "Full body", WorkoutSource.MAIN, WorkoutMethod.CARDIO_CIRCUIT, WorkoutTypeData.BUILDER, null,
            emptyList(), 20, difficulty, false, false, null, null, "plan", LocalDate.now(), emptyList(), 0, false, emptyList())
        val build = BuildWorkoutArgs(20, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.CARDIO_CIRCUIT, null, WorkoutTypeData.BUILDER)
        FilesManager(app).saveWorkoutData(WorkoutData(args, build))
        // The view models come from the player activity's Hilt factory, created with the extra that the
        // preview starts it with.
        val intent = Intent(app, VideoPlayerActivity::class.java).putExtra("arg_source", WorkoutStartedFrom.MAIN_SCREEN)
        val host = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).create().get()
        val models = ViewModelProvider(host)

        val user = models[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }

        val workout = models[WorkoutVideoViewModel::class.java]
        workout.startStopwatch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))
        workout.stopStopwatch()
        CompleteWorkoutAction(workout).invoke()
        runUntil("completion") { workout.completeWorkoutJob?.isCompleted == true }

        // The main screen opens on the plan tab, whose view model syncs the streak that the progress tab reads.
        val plan = models[PlanViewModel::class.java]
        runUntil("plan tab") { plan.progressUiFlow.value != null }
        val progress = models[ProgressSectionViewModel::class.java]
        host.lifecycleScope.launch { progress.screenState.collect {} }
        runUntil("progress") { progress.state.value.months.any { !it.isLoading } }
        val month = progress.state.value.let { it.months[it.selectedPage] }
        assertEquals(LocalDate.now().withDayOfMonth(1), month.monthDate.value)
        assertEquals(1, month.workoutsCount)
        assertEquals(20, month.minutesCount)
        val today = month.weeks.flatten().single { it?.isToday == true }!!
        assertTrue(today.isExerciseResult)
        assertEquals(1, today.workoutsCompletedCount)
    }

    @Test
    fun aWorkoutFromAYearAgoLeavesTheProgressTabOnThisMonth() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        deviceOnline(app)
        val difficulty = WorkoutDifficulty.EASY
        val args = WorkoutArgs(1, "Full body", WorkoutSource.MAIN, WorkoutMethod.CARDIO_CIRCUIT, WorkoutTypeData.BUILDER, null,
            emptyList(), 20, difficulty, false, false, null, null, "plan", LocalDate.now(), emptyList(), 0, false, emptyList())
        val build = BuildWorkoutArgs(20, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.CARDIO_CIRCUIT, null, WorkoutTypeData.BUILDER)
        FilesManager(app).saveWorkoutData(WorkoutData(args, build))
        val intent = Intent(app, VideoPlayerActivity::class.java).putExtra("arg_source", WorkoutStartedFrom.MAIN_SCREEN)
        val host = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).create().get()
        val models = ViewModelProvider(host)

        val user = models[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }
        // A workout finished a year ago today, uploaded with the new user's token as the app uploads it: the months
        // from then to now hold this month's number twice.
        val yearAgo = LocalDate.now().minusYears(1)
        val token = synchronized(backend.store) { backend.store.tokens.entries.maxBy { it.value }.key }
        val body = """[{"workout_id":1,"created_at":"${yearAgo.atTime(12, 0)}","time_spent":600,"calories_burned":80}]"""
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8080/workout-builder/complete")
            .header("token", token).post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val progress = models[ProgressSectionViewModel::class.java]
        host.lifecycleScope.launch { progress.screenState.collect {} }
        runUntil("progress") { progress.state.value.months.any { !it.isLoading } }
        // The tab opens on this month, not on the same month of last year.
        val month = progress.state.value.let { it.months[it.selectedPage] }
        assertEquals(LocalDate.now().withDayOfMonth(1), month.monthDate.value)
    }

    companion object {
        private val backend = BackendServer(8080)

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }
}
