/*
 * Decides whether to show the workout-by-id item by reading the debugMenuWorkoutById debug
 * preference. An unset (null) value counts as false.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import tech.torravel.fitapps_core_android.data_store.read

@StabilityInferred(parameters = 0)
class GetShowWorkoutByIdItemInteractor(
    private val prefsManager: DebugPreferencesManager
) {

    suspend fun shouldShowWorkoutItem(): Boolean {
        return prefsManager.debugMenuWorkoutById.read() ?: false
    }
}
