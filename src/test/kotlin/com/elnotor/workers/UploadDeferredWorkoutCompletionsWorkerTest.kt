/*
 * withAppOnBackend supplies app and backend. The test saves a workout to FilesManager, opens
 * VideoPlayerActivity and signs up, then stops the backend so that the completion sent by
 * CompleteWorkoutAction fails. It checks that the backend's store holds no completion and that
 * WorkManager has one WorkoutCompletionUpload work. It then restarts the backend and runs
 * UploadDeferredWorkoutCompletionsWorker through runWorker. The backend stops only after sign-up,
 * so the user already exists in the store, and it restarts before the worker runs.
 */
package com.elnotor.workers

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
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
import com.elnotor.ui.video.CompleteWorkoutAction
import com.elnotor.ui.video.VideoPlayerActivity
import com.elnotor.ui.video.WorkoutVideoViewModel
import com.elnotor.withAppOnBackend
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A workout finished while the backend can't be reached stays on the device and the app queues its upload; the
 * upload worker, run once the backend answers again, hands the completion to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class UploadDeferredWorkoutCompletionsWorkerTest {
    @Test
    fun aWorkoutFinishedOfflineReachesTheBackendThroughTheWorker() {
        withAppOnBackend {
            val difficulty = WorkoutDifficulty.EASY
            val args = WorkoutArgs(1, "Full body", WorkoutSource.MAIN, WorkoutMethod.CARDIO_CIRCUIT, WorkoutTypeData.BUILDER, null,
                emptyList(), 20, difficulty, false, false, null, null, "plan", LocalDate.now(), emptyList(), 0, false, emptyList())
            val build = BuildWorkoutArgs(20, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.CARDIO_CIRCUIT, null, WorkoutTypeData.BUILDER)
            // The player reads its workout from FilesManager, so the workout is saved before the
            // activity and its view models are created.
            FilesManager(app).saveWorkoutData(WorkoutData(args, build))
            val intent = Intent(app, VideoPlayerActivity::class.java).putExtra("arg_source", WorkoutStartedFrom.MAIN_SCREEN)
            val models = ViewModelProvider(Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).create().get())
            val user = models[UserDataViewModel::class.java]
            user.signUp()
            runUntil("sign-up") { user.isAuthenticated() }

            backend.stop()
            val workout = models[WorkoutVideoViewModel::class.java]
            workout.startStopwatch()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))
            workout.stopStopwatch()
            CompleteWorkoutAction(workout).invoke()
            // The safe call keeps the wait going while completeWorkoutJob is still null.
            runUntil("completion") { workout.completeWorkoutJob?.isCompleted == true }
            val store = backend.store
            // The store is read under its own lock because the server writes it on its own
            // threads; single() also checks that sign-up created exactly one user.
            assertEquals(0, synchronized(store) { store.users.values.single().completions.size })
            // The failed send queued the upload.
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("WorkoutCompletionUpload").get().size)

            backend.start()
            assertEquals(ListenableWorker.Result.success(), runWorker<UploadDeferredWorkoutCompletionsWorker>(app))
            // single() fails unless the worker delivered exactly one completion.
            val sent = synchronized(store) { store.users.values.single().completions.single() }
            assertEquals(20 * 60, sent.timeSpent)
        }
    }
}
