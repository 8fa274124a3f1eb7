/*
 * Room table row storing the last sync time for one workout day, keyed by that day's Long date.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.TypeConverters
import java.time.LocalDateTime

@Entity(primaryKeys = ["date"])
@TypeConverters
data class WorkoutDayLastSyncTimeEntity(
    val date: Long,
    val lastSyncTime: LocalDateTime
)
