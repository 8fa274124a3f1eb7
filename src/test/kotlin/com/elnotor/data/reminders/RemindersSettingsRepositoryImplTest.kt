/*
 * Tests RemindersSettingsRepositoryImpl, which keeps reminder settings in local preferences and
 * syncs them with a signed-in stub backend. A local-only save marks the settings as waiting for
 * upload, and while they wait, getRemindersEnabled reads false and a sync does not replace them
 * with the backend's copy. An upload through updateReminders clears the wait. Clearing local
 * storage and syncing then pulls the uploaded copy back. One case runs the first-login interactor,
 * which fills the defaults with the plan's workout days.
 */
package com.elnotor.data.reminders

import android.app.Application
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.features.plan_settings.api.PlanSettingsApiService
import com.elnotor.data.features.plan_settings.repository.PlanSettingsRepositoryImpl
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.data.reminders.network.RemindersSettingsApiService
import com.elnotor.data.reminders.storage.RemindersSettingsPreferences_Factory
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.reminders.interactors.SyncRemindersSettingsAfterFirstLoginInteractor
import com.elnotor.domain.reminders.models.RemindersSettings
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Reminder settings are kept locally, uploaded to the backend, and pulled from it only when nothing waits for upload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RemindersSettingsRepositoryImplTest.PlainApplication::class)
class RemindersSettingsRepositoryImplTest {
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    private val backend = SignedInBackend()
    /**
     * Built through the generated factories, with the API and the preferences sharing this test's
     * context.
     */
    private val repository = RemindersSettingsRepositoryImpl_Factory.newInstance(
        backend.api(RemindersSettingsApiService::class.java), RemindersSettingsPreferences_Factory.newInstance(context)
    )

    /**
     * A fixed set of settings used as both the local save and the upload in the cases below.
     */
    private val evenings = RemindersSettings(
        mainWorkoutNotificationEnable = true,
        mainWorkoutNotificationSmartScheduleEnable = false,
        mainWorkoutNotificationTime = LocalTime.of(18, 30),
        mainWorkoutNotificationTrainingDays = listOf(TrainingDay.TUESDAY, TrainingDay.SATURDAY),
        tipsNotificationEnable = false,
        progressNotificationEnable = true,
        pushAccess = true,
    )

    @After
    fun tearDown() = backend.stop()

    @Test
    fun localChangesWaitForUploadAndAreThenPulledBack() = runBlocking {
        repository.saveRemindersLocal(evenings)
        /**
         * After a local-only save, getRemindersEnabled reads false, as the message says.
         */
        assertFalse("a change waits for upload", repository.getRemindersEnabled())
        repository.syncReminders()
        /**
         * The backend's settings are still empty here, and the sync leaves the waiting local copy
         * in place.
         */
        assertEquals("the backend's empty settings do not overwrite it", evenings, repository.observeSettings().first())

        /**
         * This uploads the settings, so they no longer wait and getRemindersEnabled turns true.
         */
        repository.updateReminders(evenings)
        assertTrue(repository.getRemindersEnabled())
        /**
         * With local storage cleared, the sync must take the uploaded copy from the backend.
         */
        repository.clearLocal()
        repository.syncReminders()
        assertEquals(evenings, repository.observeSettings().first())
    }

    @Test
    fun theFirstLoginTakesTheWorkoutDaysOfThePlanIntoTheDefaults() = runBlocking {
        val plan = PlanSettingsRepositoryImpl(backend.api(PlanSettingsApiService::class.java), PrefsManagerImpl(context))
        // The plan settings repository gets its own PrefsManagerImpl on the same context. The
        // interactor is invoked with true.
        SyncRemindersSettingsAfterFirstLoginInteractor(repository, GetPlanSettingsInteractor(plan))(true)

        // The positional arguments are main on, smart schedule on, no time, then tips and progress
        // on. The days use the plan's every-other-day ids, e.g. [2, 4, 6] on a Wednesday, and
        // single maps each id to the one TrainingDay with that id.
        val expected = RemindersSettings(true, true, null, listOf(0, 2, 4).map { (it + LocalDate.now().dayOfWeek.value - 1) % 7 }.sorted().map { id -> TrainingDay.values().single { it.id == id } }, true, true, pushAccess = true)
        assertEquals(expected, repository.observeSettings().first())
        // Clearing and syncing shows that the first-login defaults were uploaded as well as saved
        // locally.
        repository.clearLocal()
        repository.syncReminders()
        assertEquals("the backend got them too", expected, repository.observeSettings().first())
    }

    @Test
    fun aChangeSavedAgainBeforeItsUploadStillWaitsForIt() = runBlocking {
        repository.saveRemindersLocal(evenings)
        // A second save before any upload must not clear the waiting mark, so getRemindersEnabled
        // still reads false.
        repository.saveRemindersLocal(evenings)
        assertFalse(repository.getRemindersEnabled())
    }
}
