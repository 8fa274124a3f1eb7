/*
 * Room row of a progress point, keyed by id, with its date kept as Long.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
@TypeConverters(UserProgressConverters::class)
data class UserProgressPointEntity(
    @PrimaryKey val id: Int,
    val date: Long
)
