/*
 * Declares the fetch and save operations that the cardio settings store implements, with reads
 * returned as a Flow.
 */
package com.elnotor.data.local.prefs.proto.workout_settings

import com.elnotor.data.local.prefs.WorkoutBuilderSettings
import kotlinx.coroutines.flow.Flow

interface WorkoutCardioSettingsProtoStore {

    suspend fun fetchSettings(): Flow<WorkoutBuilderSettings>
    suspend fun saveSettings(settings: WorkoutBuilderSettings)
}
