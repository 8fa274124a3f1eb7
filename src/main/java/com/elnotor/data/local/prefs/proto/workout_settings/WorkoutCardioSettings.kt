/*
 * Binds the base proto store to its own DataStore file and exposes it through
 * WorkoutCardioSettingsProtoStore. fetchSettings is satisfied by the base class, and saveSettings
 * delegates to setValue.
 */
package com.elnotor.data.local.prefs.proto.workout_settings

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.data.local.prefs.WorkoutBuilderSettings

@StabilityInferred(parameters = 0)
open class WorkoutCardioSettings (
    context: Context
) : BaseWorkoutBuilderSettingsProtoStore(context), WorkoutCardioSettingsProtoStore {

    override val fileName: String = "workout_cardio_settings_store.pb"

    override suspend fun saveSettings(
        settings: WorkoutBuilderSettings
    ) {
        super.setValue(settings)
    }
}
