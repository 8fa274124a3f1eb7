/*
 * Room row for a video tied to an exercise, with its URL, local path and duration.
 */
package com.elnotor.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null videoId on insert lets Room generate the id.
 */
@Entity
data class ExerciseVideoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val videoId: Int?,
    val exerciseId: Int,
    val videoUrl: String,
    val filePath: String,
    val duration: Long,
)
