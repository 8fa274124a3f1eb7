/*
 * Room row keeping one last sync time for each Long date key.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.LocalDateTime

/**
 * WeeklySyncTimesConverters is needed so the LocalDateTime column can be stored.
 */
@Entity
@TypeConverters(WeeklySyncTimesConverters::class)
data class WorkoutDayLastSyncTimeEntity(
    @PrimaryKey val date: Long,
    val lastSyncTime: LocalDateTime
)
