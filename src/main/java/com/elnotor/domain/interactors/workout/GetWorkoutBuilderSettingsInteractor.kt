/*
 * Exposes the stored builder settings for one workout method as a flow from the preference store,
 * replacing each null emission with WorkoutBuilderSettings.DEFAULT so collectors always receive a
 * value.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout_settings.WorkoutBuilderSettings
import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetWorkoutBuilderSettingsInteractor(
    private val prefsManager: PrefsManager
) {
    operator fun invoke(workoutMethod: WorkoutMethod): Flow<WorkoutBuilderSettings> {
        return prefsManager.workoutBuilderSettings(workoutMethod).flow().map { it ?: WorkoutBuilderSettings.DEFAULT }
    }
}
