package com.elnotor.ui.progress_section.workout_details

import android.view.View
import com.elnotor.composeTexts
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.ui.main.BottomNavigationFragment.Type
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-up user who has finished a workout (MainActivity after the onboarding's sign-up, backend stand-in on port
 * 8080) opens the progress tab, taps the workout in the month's history and sees its details from the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WorkoutDetailsTest {
    @Test
    fun aCompletedWorkoutsRowInTheProgressTabOpensItsDetails() = withoutInfiniteAnimations {
        withAppOnBackend(mapOf("feature_flags_prod" to BottomNavigationTest.FLAGS)) {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            // A workout finished today with push-ups and squats, uploaded with the user's token as the app uploads it.
            val today = LocalDate.now()
            val token = synchronized(backend.store) { backend.store.tokens.keys.single() }
            val body = """[{"workout_id":1,"created_at":"${today.atTime(12, 0)}","time_spent":600,"calories_burned":80,
                "exercise_data":[{"id":102,"repetitions":12},{"id":102,"repetitions":10},{"id":103,"repetitions":15}]}]"""
            OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8080/workout-builder/complete")
                .header("token", token).post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
            // The name the stand-in gives a finished workout that it did not build.
            val name = "Workout"

            runUntil("the progress tab") { main.findViewById<View>(Type.PROGRESS.id) != null }
            main.findViewById<View>(Type.PROGRESS.id).performClick()
            tapText(main, name)

            runUntil("the workout details") { main.navController.currentDestination?.id == R.id.progress_section_workout_details }
            runUntil("the details' data") { composeTexts(main).contains(name.uppercase()) }
            // Its time, exercise count, calories and exercises, as the backend's completion holds them.
            assertTrue(composeTexts(main).containsAll(listOf("10:00", "2", "80", "Push-Ups", "Bodyweight Squats")))
        }
    }
}
