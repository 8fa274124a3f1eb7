package com.elnotor.ui.recovery

import com.elnotor.runUntil
import com.elnotor.ui.recovery.details.RecoveryDetailsViewModel
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.withSignedUpUser
import com.google.gson.JsonObject
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Completion

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) signs up a user who did ten minutes of jumping jacks (calves,
 * shoulders) two hours ago: the recovery screen shades those muscles from GET user/workload, and its details list them
 * as the least recovered.
 */
@RunWith(RobolectricTestRunner::class)
class MuscleRecoveryTest {
    @Test
    fun theMusclesOfARecentWorkoutShowAsWorkedAndLeastRecovered() {
        withSignedUpUser {
            synchronized(backend.store) {
                val time = LocalDateTime.now().minusHours(2)
                val jumpingJacks = JsonObject().apply { addProperty("id", 101); addProperty("time", 600) }
                backend.store.users.values.single().completions += Completion(1, 5001, null, time, time, 600, 80, true, null, null, listOf(jumpingJacks))
            }

            val recovery = models[RecoveryViewModel::class.java]
            runUntil("workload") { recovery.state.value is RecoveryLoadedState }
            val parts = (recovery.state.value as RecoveryLoadedState).recoveryBodyParts.associate { it.nameResId to it.opacity }
            val worked = listOf(WorkoutBodyPart.CALVES, WorkoutBodyPart.SHOULDERS).map { it.titleRes }
            worked.forEach { assertTrue(parts.toString(), parts.getValue(it) > 1f) }
            assertTrue(parts.toString(), parts.filterKeys { it !in worked }.values.all { it == 0.1f })

            val details = models[RecoveryDetailsViewModel::class.java]
            runUntil("details") { details.userWorkload.value != null }
            val least = details.userWorkload.value!!.items.take(2)
            assertEquals(setOf(WorkoutBodyPart.CALVES, WorkoutBodyPart.SHOULDERS), least.map { it.workoutBodyPart }.toSet())
            assertTrue(least.toString(), least.all { it.recoveryLevel in 1..10 })
        }
    }
}
