/*
 * Room table row storing one name id per main workout date, with the date as primary key.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.TypeConverters
import java.time.LocalDate

@Entity(primaryKeys = ["mainWorkoutDate"])
@TypeConverters
data class FemaleWorkoutRecommendationNameEntity(
    val mainWorkoutDate: LocalDate,
    val nameId: Int,
)
