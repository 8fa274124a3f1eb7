package com.elnotor.data.local.prefs.proto.workout_settings

import com.elnotor.data.local.prefs.WorkoutBuilderSettings

/**
 * Read and write access to strength circuit builder settings.
 */
interface WorkoutStrengthCircuitSettingsProtoStore {

    suspend fun readSettings(): WorkoutBuilderSettings

    suspend fun update(settings: WorkoutBuilderSettings)
}
