/*
 * Checks the progress calendar and workout details that ProgressSectionRepositoryImpl builds from
 * completions held by the stub backend. The helper posts finished workouts straight to the backend
 * with its signed-in client and returns the ids the backend gives them. The test then reads the
 * month's statistics and one completion's details through the repository. Both workouts are placed
 * on the first day of the current month, so they always fall in the month being read.
 */
package com.elnotor.data.features.progress_section.repository

import android.app.Application
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.features.progress_section.api.ProgressSectionApiService
import com.elnotor.data.features.progress_section.prefs.ProgressSectionPreferences
import com.elnotor.serialization.AppJson
import java.time.LocalDate
import java.time.LocalDateTime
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The progress calendar and a workout's details come from the completions that the backend holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProgressSectionRepositoryImplTest.PlainApplication::class)
class ProgressSectionRepositoryImplTest {
    class PlainApplication : Application()

    private val backend = SignedInBackend()
    private val repository = ProgressSectionRepositoryImpl(
        ProgressSectionPreferences(RuntimeEnvironment.getApplication()), backend.api(ProgressSectionApiService::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    /** A finished workout as the app uploads it; returns the backend's completion id. */
    private fun complete(at: LocalDateTime, seconds: Int): Int {
        /**
         * created_at is LocalDateTime.toString(), ISO text with no zone. Calories are fixed at 90
         * so that the details can be checked.
         */
        val body = """[{"workout_id":1,"created_at":"$at","time_spent":$seconds,"calories_burned":90}]"""
        val request = Request.Builder().url(backend.baseUrl + "workout-builder/complete").post(body.toRequestBody("application/json".toMediaType())).build()
        /**
         * The response is a JSON array with one object per posted item, and the id of the first
         * object is returned.
         */
        return backend.client.newCall(request).execute().use { AppJson.parseToJsonElement(it.body!!.string()) }
            .jsonArray[0].jsonObject["id"]!!.jsonPrimitive.int
    }

    @Test
    fun theMonthShowsEachDaysWorkoutsAndTheirDetails() = runBlocking {
        // The first of the current month, so that both workouts fall inside this month whatever
        // day the test runs.
        val day = LocalDate.now().withDayOfMonth(1)
        val first = complete(day.atTime(7, 0), 1200)
        complete(day.atTime(19, 0), 600)

        // The call gets null, and the result map is keyed by the month's first day as text.
        // getValue throws if that key is missing.
        val month = repository.getProgressSectionStatistic(null).getValue(day.toString())
        assertEquals(2, month.workoutsCount)
        // 1200 seconds plus 600 seconds is 1800 seconds, which is 30 minutes.
        assertEquals(30, month.totalMinutes)
        // Both workouts are on the same day, so the history has a single key.
        assertEquals(listOf(day), month.history.keys.toList())

        val details = repository.getWorkoutDetails(first)
        // The id the backend returned as an Int comes back widened to a Long.
        assertEquals(first.toLong(), details.id)
        assertEquals(90f, details.caloriesBurned)
    }
}
