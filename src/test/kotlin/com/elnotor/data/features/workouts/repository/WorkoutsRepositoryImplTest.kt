/*
 * Checks WorkoutsRepositoryImpl against a signed-in stub backend and a file-backed Room database.
 * Completions are posted straight to the backend with its client, and one is deleted through the
 * repository. The backend's own list is then read to confirm which completion is left. A second
 * case reads the streak once after a forced sync, stops the backend, and expects the same value
 * again from storage. tearDown stops the server, closes the database and deletes its file.
 */
package com.elnotor.data.features.workouts.repository

import android.app.Application
import androidx.room.Room
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.data.config.appAnalytics
import com.elnotor.data.db.DatabaseMigration
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.persistenceMigrations
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.network.ApiService
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.domain.util.FilesManager
import com.elnotor.serialization.AppJson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Completions that the user deletes are gone from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WorkoutsRepositoryImplTest.PlainApplication::class)
class WorkoutsRepositoryImplTest {
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    private val backend = SignedInBackend()
    private val prefs = PrefsManagerImpl(context)
    private val database = Room.databaseBuilder(context, PersistenceDatabase::class.java, "workouts-test.db")
        .addMigrations(*persistenceMigrations(DatabaseMigration(prefs)))
        .build()
    private val repository = WorkoutsRepositoryImpl(
        backend.api(ApiService::class.java), database, prefs, FilesManager(context), appAnalytics(context), AppExceptionLogger()
    )

    @After
    fun tearDown() {
        backend.stop()
        database.close()
        context.deleteDatabase("workouts-test.db")
    }

    /**
     * Sends the request with the backend's signed-in client and returns the body as text, and use
     * closes the response.
     */
    private fun call(request: Request.Builder): String =
        backend.client.newCall(request.build()).execute().use { it.body!!.string() }

    /** The completions' ids as the backend lists them. */
    private fun completionIds() = AppJson.parseToJsonElement(call(Request.Builder().url(backend.baseUrl + "workout-builder/completes")))
        .jsonObject["items"]!!.jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.int }

    @Test
    fun deletedCompletionsAreGoneFromTheBackend() = runBlocking {
        // Two completions of the same workout on consecutive days are posted in one array.
        val body = """[{"workout_id":1,"created_at":"2026-01-05T07:00:00","time_spent":600},""" +
            """{"workout_id":1,"created_at":"2026-01-06T07:00:00","time_spent":600}]"""
        // The response array holds one object per posted item, and the ids are taken by position.
        val ids = AppJson.parseToJsonElement(call(Request.Builder().url(backend.baseUrl + "workout-builder/complete")
            .post(body.toRequestBody("application/json".toMediaType())))).jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.int }

        // deleteWorkouts reports its outcome as a Result, which must be a success.
        assertTrue(repository.deleteWorkouts(listOf(ids[0])).isSuccess)
        // Only the second id is left on the backend, so just the requested completion was removed.
        assertEquals(listOf(ids[1]), completionIds())
    }

    @Test
    fun theStoredStreakOutlivesAFailedSync() = runBlocking {
        // first() takes the first emission after a forced sync while the backend is up.
        val streak = repository.getUserStreakFlow(shouldSync = true, forceSync = true).first()
        backend.stop()
        // With the server stopped the forced sync cannot succeed, yet the first emission still
        // equals the stored streak.
        assertEquals(streak, repository.getUserStreakFlow(shouldSync = true, forceSync = true).first())
    }
}
