/*
 * Room table row holding, for one date, the meal types to show and when they were last synced.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The date alone is the key, so there is one row per date.
 */
@Entity(primaryKeys = ["date"])
data class MealShowSettingsEntity(
    val date: LocalDate,
    val meals: List<MealType>,
    val lastSyncDate: LocalDateTime
)
