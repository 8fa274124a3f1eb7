/*
 * Room row for the generated_plan table, holding a plan's date range and when it was last synced.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate
import java.time.LocalDateTime

@Entity(tableName = "generated_plan")
data class GeneratedPlanEntity(
    @PrimaryKey
    val id: Int,
    val from: LocalDate,
    val to: LocalDate,
    val lastSyncDate: LocalDateTime
) {
    companion object {}
}
