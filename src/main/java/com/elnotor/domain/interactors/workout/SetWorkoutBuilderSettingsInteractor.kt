/*
 * Writes workout builder settings into the preference that prefsManager.workoutBuilderSettings
 * returns for the given method.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout_settings.WorkoutBuilderSettings
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.write

class SetWorkoutBuilderSettingsInteractor(
    private val prefsManager: PrefsManager,
) {
    /**
     * invoke only delegates to saveSettings, so either call style stores identical data.
     */
    suspend operator fun invoke(method: WorkoutMethod, settings: WorkoutBuilderSettings) =
        saveSettings(method, settings)

    suspend fun saveSettings(method: WorkoutMethod, settings: WorkoutBuilderSettings) {
        prefsManager.workoutBuilderSettings(method).write(settings)
    }
}
