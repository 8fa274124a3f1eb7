/*
 * Stores circuit workout builder settings in their own protobuf file through the shared base
 * store, and update passes the given settings straight to setValue.
 */
package com.elnotor.data.local.prefs.proto.workout_settings

import android.content.Context
import com.elnotor.data.local.prefs.WorkoutBuilderSettings

open class WorkoutStrengthCircuitSettings(
    context: Context
) : BaseWorkoutBuilderSettingsProtoStore(context), WorkoutStrengthCircuitSettingsProtoStore {

    final override val fileName: String = "workout_strength_circiut_settings_store.pb"

    final override suspend fun update(settings: WorkoutBuilderSettings) {
        setValue(settings)
    }
}
