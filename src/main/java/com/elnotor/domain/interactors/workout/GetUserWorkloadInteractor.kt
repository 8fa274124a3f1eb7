/*
 * Returns the per-body-part workload. It serves the workload from preferences while the last sync
 * is under an hour old, and otherwise fetches it from the repository, maps it and caches it. On
 * each fetch the workload map is written first and the sync time second, so the cache branch reads
 * what the last fetch stored.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.mappers.UserWorkloadApiMapper
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.user.UserWorkload
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class GetUserWorkloadInteractor(
    private val repository: WorkoutsRepository,
    private val userWorkloadMapper: UserWorkloadApiMapper,
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke(): UserWorkload {
        val updateTime = prefsManager.userWorkloadSyncTime.get()
        val updateDateTime = updateTime?.let {
            LocalDateTime.ofEpochSecond(
                it, 0,
                ZoneOffset.UTC
            )
        }
        // The cached workload is reused while it is less than an hour old
        if (updateDateTime != null && ChronoUnit.HOURS.between(updateDateTime, LocalDateTime.now()) < 1) {
            // HOURS.between truncates, so a sync 59 minutes ago still uses the cache while one 60
            // minutes ago fetches again.
            val cachedWorkload = prefsManager.userWorkload.get()
            // Stored keys are body-part key strings. A key that matches no constant maps to the
            // first constant, and if two stored keys land on the same constant, the later value
            // wins.
            return UserWorkload(cachedWorkload.entries.associate {
                (WorkoutBodyPart.values().firstOrNull { wbp -> wbp.key == it.key } ?: WorkoutBodyPart.values()[0]) to it.value
            })
        } else {
            val apiModel = repository.getUserWorkloadApi()
            val userWorkload = userWorkloadMapper.buildUserWorkload(apiModel)
            prefsManager.userWorkload.set(userWorkload.data.entries.associate { it.key.key to it.value })
            prefsManager.userWorkloadSyncTime.set(LocalDateTime.now().toEpochSecond(ZoneOffset.UTC))
            return userWorkload
        }
    }
}
