/*
 * Tests plan settings as read through GetPlanSettingsInteractor, which goes through
 * PlanSettingsRepositoryImpl. The repository fetches from the backend, saves changes there, and
 * keeps a copy in the preferences stamped with the day it was made. The cases change settings,
 * then stop the backend and read again. A read that still succeeds shows it was served from
 * today's cache, and one that throws shows it needed the backend. A backdated entry written
 * straight into the preferences checks that only today's cache is used.
 */
package com.elnotor.data.features.plan_settings.repository

import android.app.Application
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.features.plan_settings.api.PlanSettingsApiService
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout.PlanSettingMorningRoutineRequest
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Plan settings come from the backend, are saved there, and are kept in the preferences for the day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlanSettingsRepositoryImplTest.PlainApplication::class)
class PlanSettingsRepositoryImplTest {
    class PlainApplication : Application()

    private val backend = SignedInBackend()
    private val prefs = PrefsManagerImpl(RuntimeEnvironment.getApplication())
    private val repository = PlanSettingsRepositoryImpl(backend.api(PlanSettingsApiService::class.java), prefs)
    /**
     * This interactor is the read path under test. It serves today's cache when there is one and
     * otherwise goes to the backend.
     */
    private val getPlanSettings = GetPlanSettingsInteractor(repository)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun settingsAreReadChangedOnTheBackendAndServedFromTodaysCache() = runBlocking {
        val first = getPlanSettings()
        assertEquals(WorkoutTime.TIME_20, first.mainWorkout.workoutTime)
        // A new plan trains every other day from the day of the sign-up.
        assertEquals(listOf(0, 2, 4).map { (it + LocalDate.now().dayOfWeek.value - 1) % 7 }.sorted(), first.mainWorkout.trainingDays.map { it.id })
        assertFalse(first.morningRoutine.isEnabled)

        repository.updateMainPlanTime(WorkoutTime.TIME_30)
        /**
         * The saved time shows up in the next read, so the update changes the cache as well as the
         * backend.
         */
        assertEquals("the cache follows the saved time", WorkoutTime.TIME_30, getPlanSettings().mainWorkout.workoutTime)
        repository.savePlanMorningRoutine(PlanSettingMorningRoutineRequest(isEnabled = true, calendar = listOf(5, 6)))

        /**
         * This forces a fresh fetch, which must reflect both the time and the morning routine
         * saved above.
         */
        val reloaded = repository.loadAndCachePlanSettings()
        assertEquals(WorkoutTime.TIME_30, reloaded.mainWorkout.workoutTime)
        assertTrue(reloaded.morningRoutine.isEnabled)
        /**
         * Calendar ids 5 and 6 come back as SATURDAY and SUNDAY.
         */
        assertEquals(listOf(TrainingDay.SATURDAY, TrainingDay.SUNDAY), reloaded.morningRoutine.trainingDays)

        backend.stop()
        /**
         * With the server down the interactor still answers, so the reload must have stored
         * today's cache.
         */
        assertEquals(reloaded, getPlanSettings())
    }

    @Test
    fun aCacheFromAnotherDayOrAClearedOneGoesBackToTheBackend() = runBlocking<Unit> {
        repository.updateMainPlanTime(WorkoutTime.TIME_60)
        getPlanSettings()
        // The preferences hold a cache only once a read has happened, hence the getPlanSettings
        // call just before.
        val cache = prefs.planSettingsCache().get()!!
        // The planted workout time 7 is dated yesterday. If the stale entry were used, the time
        // below would not be TIME_60.
        prefs.planSettingsCache().set(cache.copy(mainWorkout = cache.mainWorkout.copy(workoutTime = 7), creationDate = LocalDate.now().minusDays(1).toString()))
        assertEquals("yesterday's cache is not used", WorkoutTime.TIME_60, getPlanSettings().mainWorkout.workoutTime)

        // After this update, a read with the server down throws, so this update leaves nothing
        // that today's read can use and the read goes to the backend.
        repository.updateMainPlanTrainingDays(listOf(TrainingDay.TUESDAY))
        backend.stop()
        // The lambda passed to assertThrows is not a suspend context, so the call is wrapped in
        // its own runBlocking.
        assertThrows(Exception::class.java) { runBlocking { getPlanSettings() } }
    }

    @Test
    fun savedMainDaysReplaceTheCachedMainDaysOnly() = runBlocking {
        val before = getPlanSettings()
        // Days 1 and 3 are Tuesday and Thursday with Monday as 0.
        repository.updatePlanSettingsMain(PlanSettingMainDayRequest(workoutDays = listOf(1, 3)))
        // With the server stopped, the next read can only come from the cache that the save
        // updated.
        backend.stop()
        val after = getPlanSettings()
        assertEquals(listOf(TrainingDay.TUESDAY, TrainingDay.THURSDAY), after.mainWorkout.trainingDays)
        // The morning routine read before the save is still there, so only the main days were
        // replaced.
        assertEquals(before.morningRoutine, after.morningRoutine)
    }
}
