package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elnotor.domain.model.enums.AudioTrackCategory

/**
 * One voice-over track per id. filePath stays null until the file is downloaded.
 */
@Entity(tableName = "audio_tracks")
data class AudioTrackEntity(
    @PrimaryKey val id: Int,
    val audioUrl: String,
    val locale: String,
    val filePath: String?,
    val audioDuration: Long?,
    val audioTime: Long,
    val text: String?,
    val category: AudioTrackCategory,
    val repetitions: Int?
)
