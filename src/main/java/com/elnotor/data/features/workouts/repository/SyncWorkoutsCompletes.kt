/*
 * Writes the given user-progress entities to the local user-progress table with a single insertAll
 * call.
 */
package com.elnotor.data.features.workouts.repository

import com.elnotor.data.db.entity.UserProgressEntity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

suspend inline fun syncWorkoutsCompletes(
    impl: WorkoutsRepositoryImpl,
    entitiesToSync: List<UserProgressEntity>
) {
    val localUserProgressDao = impl.db.userProgressDao()
    // The current week is keyed by the epoch day of its Sunday
    val currentWeekId = LocalDate.now().run { with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)) }.toEpochDay()
    localUserProgressDao.getById(currentWeekId)
    localUserProgressDao.insertAll(entitiesToSync)
}
