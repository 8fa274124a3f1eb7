/*
 * Declares storage for circuit workout settings: a flow to read them and a suspending update to
 * write them.
 */
package com.elnotor.data.local.prefs.proto.workout_settings

import com.elnotor.data.local.prefs.WorkoutBuilderSettings
import kotlinx.coroutines.flow.Flow

interface WorkoutStrengthCircuitSettingsProtoStore {

    suspend fun readSettings(): Flow<WorkoutBuilderSettings>

    suspend fun update(settings: WorkoutBuilderSettings)
}
