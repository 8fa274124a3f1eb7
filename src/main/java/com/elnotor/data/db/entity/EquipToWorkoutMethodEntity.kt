/*
 * Join row that links one equipment id to one workout method id. The pair is the composite key, so
 * each link is stored only once.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity

@Entity(primaryKeys = ["equipId", "workoutMethodId"])
data class EquipToWorkoutMethodEntity(
    var equipId: Int,
    var workoutMethodId: Int,
)
