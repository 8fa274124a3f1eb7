/*
 * Room row for an audio file tied to an exercise, with its URL, local file path, duration and
 * type.
 */
package com.elnotor.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing a null audioId on insert lets Room generate the id.
 */
@Entity
data class ExerciseAudioEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val audioId: Int?,
    val exerciseId: Int,
    val videoUrl: String,
    val filePath: String,
    val duration: Long,
    val type: Int,
)
