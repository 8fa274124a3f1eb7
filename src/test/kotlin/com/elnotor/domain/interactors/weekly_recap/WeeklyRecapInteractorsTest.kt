/*
 * Tests the weekly recap interactors against a signed-in local backend. Remote config is read from
 * the backend's remote-config endpoint, the progress repository calls the backend's API, and
 * workouts are posted straight through the backend's HTTP client. The availability interactor
 * combines the feature flag, the repository and the recap dates, while the recap interactor reads
 * only the repository. The backend and the config server are stopped after each test.
 */
package com.elnotor.domain.interactors.weekly_recap

import android.app.Application
import com.elnotor.data.config.FeatureFlagsRemoteConfigImpl
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.data.config.appAnalytics
import com.elnotor.data.config.onMainLooper
import com.elnotor.data.config.prefs.RemoteConfigPreferences
import com.elnotor.data.environment.ConfigEnvironmentImpl
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.features.progress_section.api.ProgressSectionApiService
import com.elnotor.data.features.progress_section.prefs.ProgressSectionPreferences
import com.elnotor.data.features.progress_section.repository.ProgressSectionRepositoryImpl
import com.elnotor.data.prefs.PrefsManagerImpl
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Last week's recap is fetched when the feature is on, kept for the recap screen, and not fetched twice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeeklyRecapInteractorsTest.PlainApplication::class)
class WeeklyRecapInteractorsTest {
    /**
     * Runs the tests on a bare Application in place of the app's own class, so every object below
     * is built by hand.
     */
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    private val backend = SignedInBackend()
    /**
     * Serves remote config from the same backend, under its remote-config path.
     */
    private val firebase = RemoteConfigOnBackend(context, backend.baseUrl + "remote-config")
    private val prefs = PrefsManagerImpl(context)
    /**
     * The repository's preferences keep a fetched recap: the first test stops the backend and
     * still reads the same recap back.
     */
    private val repository = ProgressSectionRepositoryImpl(ProgressSectionPreferences(context), backend.api(ProgressSectionApiService::class.java))

    /**
     * Both this and isAvailable are lazy, so they are first built inside a test body, after
     * setRemoteConfig has already run there.
     */
    private val remoteConfig by lazy {
        FeatureFlagsRemoteConfigImpl(
            appAnalytics(context),
            ConfigEnvironmentImpl(prefs, prefs),
            RemoteConfigPreferences(context),
        )
    }
    private val isAvailable by lazy { IsWeeklyRecapAvailableInteractor(IsWeeklyRecapFeatureOnInteractor(remoteConfig), repository, GetWeeklyRecapDatesInteractor()) }
    private val getWeeklyRecap = GetWeeklyRecapInteractor(repository)

    @After
    fun tearDown() {
        backend.stop()
        firebase.stop()
    }

    /** A workout finished at noon of [day] with push-ups and squats, as the app uploads it. */
    private fun complete(day: LocalDate) {
        // Each upload is one workout of 600 seconds with two exercise ids, so every day counted
        // adds 2 exercises and 600 seconds.
        val body = """[{"workout_id":1,"created_at":"${day.atTime(12, 0)}","time_spent":600,
            "exercise_data":[{"id":102},{"id":103}]}]"""
        // The call runs synchronously and its response is only closed, never checked.
        backend.client.newCall(
            Request.Builder().url(backend.baseUrl + "workout-builder/complete").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    @Test
    fun lastWeeksRecapIsFetchedOnceAndKept() = onMainLooper {
        // Both flags set to v2 turn the recap on; the second test shows v1 turns it off.
        backend.server.setRemoteConfig(mapOf("feature_flags_prod" to """{"flag_progress_section":"v2","flag_weekly_recap_2_0":"v2"}"""))
        // start and next bound last week: the recap is expected to end the day before next.
        val (start, next) = GetWeeklyRecapDatesInteractor()()
        // Posts one workout a day from start through today, which can include days after the recap
        // week; the assertions expect only the seven recap days to count.
        generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(LocalDate.now()) }.forEach(::complete)

        assertTrue(isAvailable().first())
        val recap = getWeeklyRecap().first()!!
        assertEquals(start, recap.startDate)
        assertEquals(next.minusDays(1), recap.endDate)
        // Seven days of workouts give 7 × 2 = 14 exercises and 7 × 600 = 4200 seconds.
        assertEquals(7, recap.userTrainingDays.size)
        assertEquals(14, recap.userTotalExerciseCount)
        assertEquals(4200.0, recap.userTotalSpentTime, 0.01)
        assertEquals(setOf("chest", "triceps", "quadriceps", "glutes"), recap.userTrainedAreas.toSet())

        // With the server down, any further fetch would fail, so both answers below must come from
        // what the repository kept.
        backend.stop()
        assertTrue("the week's recap is kept; nothing is fetched again", isAvailable().first())
        assertEquals(recap, getWeeklyRecap().first())
    }

    @Test
    fun anEmptyWeekOrAFeatureThatIsOffGivesNoRecap() = onMainLooper {
        backend.server.setRemoteConfig(mapOf("feature_flags_prod" to """{"flag_progress_section":"v2","flag_weekly_recap_2_0":"v1"}"""))
        assertFalse(isAvailable().first())

        backend.server.setRemoteConfig(mapOf("feature_flags_prod" to """{"flag_progress_section":"v2","flag_weekly_recap_2_0":"v2"}"""))
        // The config object was already built and fetched under v1, so it is made to fetch again
        // before the flag is checked.
        remoteConfig.fetchRemoteValues(true)
        // This test posts no workouts, so the week has nothing to recap.
        assertFalse("a week without workouts has no valid recap", isAvailable().first())
        assertNull(getWeeklyRecap().first())
    }
}
