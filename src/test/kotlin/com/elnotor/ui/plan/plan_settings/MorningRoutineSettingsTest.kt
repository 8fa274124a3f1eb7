package com.elnotor.ui.plan.plan_settings

import androidx.lifecycle.lifecycleScope
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.runUntil
import com.elnotor.ui.plan.plan_settings.morning_routine.MorningRoutineSettingsViewModel
import com.elnotor.withSignedUpUser
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) signs a user up; the plan settings show the backend's settings,
 * the morning routine screen turns the routine on for two days (PATCH user/plan-settings/morning-routine), and the
 * plan settings then show it on.
 */
@RunWith(RobolectricTestRunner::class)
class MorningRoutineSettingsTest {
    @Test
    fun aMorningRoutineTurnedOnIsSavedAndShownInThePlanSettings() {
        withSignedUpUser {
            val settings = models[PlanSettingsViewModel::class.java]
            // An empty collector keeps the flow collected, so its value fills while the test polls
            // it.
            host.lifecycleScope.launch { settings.planSettings.collect {} }
            runUntil("plan settings") { settings.planSettings.value != null }
            assertFalse(settings.planSettings.value!!.morningRoutine.isEnabled)

            val morning = models[MorningRoutineSettingsViewModel::class.java]
            // The edit waits until loading ends and the days are in.
            runUntil("morning routine") { !morning.loadingState().value && morning.trainingDays.value.isNotEmpty() }
            var saved = false
            // Any emission on events counts as the save having finished.
            host.lifecycleScope.launch { morning.events.collect { saved = true } }
            morning.editedSettings.update { it.copy(isEnabled = true, trainingDays = listOf(TrainingDay.SATURDAY, TrainingDay.SUNDAY)) }
            runUntil("the change seen") { morning.isDataChanged.value }
            morning.save()
            runUntil("save") { saved }
            val store = backend.store
            // The backend's server thread writes the store, so reads lock on it.
            synchronized(store) {
                val routine = store.users.values.single().planSettings.getAsJsonObject("morning_routine")
                assertTrue(routine.get("is_enabled").asBoolean)
                // Day ids count Monday as 0, so Saturday and Sunday are stored as 5 and 6; sorting
                // ignores the stored order.
                assertEquals(listOf(5, 6), routine.getAsJsonArray("calendar").map { it.asInt }.sorted())
            }

            // Asks the plan settings to read the backend again; the next line polls until the
            // routine shows as on.
            settings.onDataUpdated()
            runUntil("settings read again") { settings.planSettings.value!!.morningRoutine.isEnabled }
            // Sorted by id, so the order the backend returns the days in does not matter.
            assertEquals(listOf(TrainingDay.SATURDAY, TrainingDay.SUNDAY), settings.planSettings.value!!.morningRoutine.trainingDays.sortedBy { it.id })
        }
    }
}
