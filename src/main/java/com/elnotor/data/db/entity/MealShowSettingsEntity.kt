/*
 * Room row per date holding that day's meal names and their last sync time.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate
import java.time.LocalDateTime

@Entity
data class MealShowSettingsEntity(
    @PrimaryKey val date: LocalDate,
    val meals: List<String>,
    val lastSyncDate: LocalDateTime
)
