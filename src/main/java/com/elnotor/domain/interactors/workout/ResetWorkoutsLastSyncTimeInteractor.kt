/*
 * Stores the current time as the workouts last sync time and then clears the saved sync state.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDateTime
import tech.torravel.fitapps_core.extention.toTimestamp
import tech.torravel.fitapps_core_android.data_store.clear
import tech.torravel.fitapps_core_android.data_store.set

class ResetWorkoutsLastSyncTimeInteractor(private val prefsManager: PrefsManager) {

    suspend fun resetLastSyncTime() {
        prefsManager.workoutsLastSyncTime()
            .set(LocalDateTime.now()?.toTimestamp() ?: 0)
        prefsManager.workoutsSyncState().clear()
    }
}
