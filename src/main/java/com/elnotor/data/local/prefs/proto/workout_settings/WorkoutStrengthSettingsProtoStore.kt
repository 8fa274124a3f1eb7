/*
 * Declares storage for strength workout settings: observe them as a flow and write them with a
 * suspending update.
 */
package com.elnotor.data.local.prefs.proto.workout_settings

import com.elnotor.data.local.prefs.WorkoutBuilderSettings
import kotlinx.coroutines.flow.Flow

interface WorkoutStrengthSettingsProtoStore {

    suspend fun observeSettings(): Flow<WorkoutBuilderSettings>

    suspend fun updateStrengthSettings(settings: WorkoutBuilderSettings)
}
