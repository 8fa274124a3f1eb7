/*
 * Stores strength workout builder settings in a separate protobuf file through the shared base
 * store, and updateStrengthSettings passes the settings straight to setValue.
 */
package com.elnotor.data.local.prefs.proto.workout_settings

import android.content.Context
import com.elnotor.data.local.prefs.WorkoutBuilderSettings

open class WorkoutStrengthSettings(
    context: Context
) : BaseWorkoutBuilderSettingsProtoStore(context), WorkoutStrengthSettingsProtoStore {

    final override val fileName: String = "workout_strength_settings_store.pb"

    final override suspend fun updateStrengthSettings(settings: WorkoutBuilderSettings) {
        setValue(settings)
    }
}
