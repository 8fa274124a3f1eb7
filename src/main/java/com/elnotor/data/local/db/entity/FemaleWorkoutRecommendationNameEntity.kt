/*
 * Room table row pairing a main workout date with a name id; the composite key stores each pair
 * only once.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.TypeConverters
import java.time.LocalDate

@Entity(primaryKeys = ["mainWorkoutDate", "nameId"])
@TypeConverters
data class FemaleWorkoutRecommendationNameEntity(
    val mainWorkoutDate: LocalDate,
    val nameId: Int,
)
