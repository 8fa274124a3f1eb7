package com.elnotor.ui.progress_section.workout_details

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.elnotor.runUntil
import com.elnotor.withSignedUpUser
import com.google.gson.JsonParser
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app (ElnoTorApp and its component, backend stand-in on port 8080) signs a user up who has finished a workout;
 * the workout details screen, opened for that completion as the progress tab opens it, shows what the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailsTest {
    @Test
    fun aCompletedWorkoutsDetailsShowItsExercisesTimeAndCalories() {
        withSignedUpUser {
            // A workout finished today with push-ups and squats, uploaded with the user's token as the app uploads it.
            val today = LocalDate.now()
            val token = synchronized(backend.store) { backend.store.tokens.keys.single() }
            val body = """[{"workout_id":1,"created_at":"${today.atTime(12, 0)}","time_spent":600,"calories_burned":80,
                "exercise_data":[{"id":102,"repetitions":12},{"id":102,"repetitions":10},{"id":103,"repetitions":15}]}]"""
            val completionId = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8080/workout-builder/complete")
                .header("token", token).post(body.toRequestBody("application/json".toMediaType())).build()).execute()
                .use { JsonParser.parseString(it.body!!.string()).asJsonArray[0].asJsonObject["id"].asInt }

            val args = MutableCreationExtras(host.defaultViewModelCreationExtras).apply {
                set(DEFAULT_ARGS_KEY, bundleOf("arg_workout_details" to WorkoutDetailsArguments(completionId, today)))
            }
            val details = ViewModelProvider(host.viewModelStore, host.defaultViewModelProviderFactory, args)[WorkoutDetailsViewModel::class.java]
            runUntil("the details") { !details.state.value.showProgress }
            val shown = details.state.value.workoutDetails!!
            assertEquals(null, details.state.value.mainContentError)
            assertEquals(completionId.toLong(), shown.id)
            assertEquals(2, shown.exercisesCount)
            assertEquals(listOf(102, 103), shown.exercises.map { it.id })
            assertEquals(80f, shown.caloriesBurned)
            assertEquals(10f, shown.timeSpentMinutes)
        }
    }
}
