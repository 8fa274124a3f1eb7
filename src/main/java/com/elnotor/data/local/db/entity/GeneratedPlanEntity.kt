package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Table name defaults to the class name, which the DAO query uses.
 */
@Entity
data class GeneratedPlanEntity(
    @PrimaryKey
    val id: Int,
    val from: LocalDate,
    val to: LocalDate,
    val lastSyncDate: LocalDateTime
) {
    companion object {}
}
