package com.elnotor.data.local.prefs.proto.workout_settings

import com.elnotor.data.local.prefs.WorkoutBuilderSettings

/**
 * Read and write access to strength builder settings.
 */
interface WorkoutStrengthSettingsProtoStore {

    suspend fun observeSettings(): WorkoutBuilderSettings

    suspend fun updateStrengthSettings(settings: WorkoutBuilderSettings)
}
