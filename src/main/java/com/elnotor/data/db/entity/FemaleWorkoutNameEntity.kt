/*
 * Room table row linking each workout id to one name id, keyed by workoutId.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity

@Entity(primaryKeys = ["workoutId"])
data class FemaleWorkoutNameEntity(
    val workoutId: Int,
    val nameId: Int,
)
