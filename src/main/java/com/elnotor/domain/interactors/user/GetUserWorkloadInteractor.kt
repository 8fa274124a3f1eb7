/*
 * Returns the user's workload per body part, serving a stored copy from preferences while it is
 * fresh and otherwise fetching, mapping and storing a new one. The stored form keeps each body
 * part's key string with its workload, plus a sync time in epoch seconds, and the read path
 * rebuilds the enum keys from those strings.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.data.local.prefs.PrefsManager
import com.elnotor.data.repository.WorkoutsRepository
import com.elnotor.domain.mapper.UserWorkloadApiMapper
import com.elnotor.domain.model.user.UserWorkload
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_core_android.data_store.write

class GetUserWorkloadInteractor(
    private val repository: WorkoutsRepository,
    private val userWorkloadApiMapper: UserWorkloadApiMapper,
    private val prefsManager: PrefsManager
) {

    suspend operator fun invoke(): UserWorkload {
        // The cached workload is refreshed from the server when it is missing or at least an hour old.
        val lastSyncTimeSeconds: Long? = prefsManager.userWorkloadSyncTime.read()
        val isOutdated: Boolean = if (lastSyncTimeSeconds == null) {
            true
        } else {
            val syncDate = LocalDateTime.ofEpochSecond(lastSyncTimeSeconds, 0, ZoneOffset.UTC)
            val nowDate = LocalDateTime.now()
            // Counts whole hours only, so a sync made 59 minutes ago gives 0 and the stored copy
            // is reused.
            ChronoUnit.HOURS.between(syncDate, nowDate) >= 1
        }

        return if (isOutdated) {
            val response = repository.api.getUserWorkload()
            val map = userWorkloadApiMapper.map(response)
            val saveWorkloadMap = map.workloads.mapKeys { (key, _) -> key.key }
            prefsManager.userWorkload.write(saveWorkloadMap)
            // The sync time is written only after the workload itself; if the API call throws,
            // nothing is saved and the exception reaches the caller.
            prefsManager.userWorkloadSyncTime.write(
                LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
            )
            map
        } else {
            val workloadMap = prefsManager.userWorkload.read()
            // An unmatched stored key falls back to the first body part, and if several keys land
            // on it, mapKeys keeps the last.
            UserWorkload(
                workloads = workloadMap.mapKeys { (key, _) ->
                    WorkoutBodyPart.entries.find { it.key == key } ?: WorkoutBodyPart.entries[0]
                }
            )
        }
    }
}
