/*
 * Room table row recording a progress point by id, with its date held as a Long.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
@TypeConverters
data class UserProgressPointEntity(
    @PrimaryKey
    val id: Int,
    val date: Long
)
