package com.elnotor.workers

import androidx.work.ListenableWorker
import com.elnotor.domain.util.FilesManager
import com.elnotor.signUpOn
import com.elnotor.ui.auth.otp.OtpActivity
import com.elnotor.withAppOnBackend
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The audio tracks that the players speak are cached for offline workouts: the worker loads the backend's track
 * list and stores each track's file on the device.
 */
@RunWith(RobolectricTestRunner::class)
class LoadAudioTracksWorkerTest {
    @Test
    fun theBackendsTracksAreStoredOnTheDevice() {
        withAppOnBackend {
            signUpOn(Robolectric.buildActivity(OtpActivity::class.java).create().get())

            assertEquals(ListenableWorker.Result.success(), runWorker<LoadAudioTracksWorker>(app))
            // Every track of the data set is spoken from one tone file, stored under the device's language.
            val stored = File(FilesManager(app).audioDir()).listFiles().orEmpty().toList()
            assertEquals(listOf("${Locale.getDefault().language}_tone.m4a"), stored.map { it.name })
            assertTrue(stored.single().length() > 0)
        }
    }
}
