/*
 * Holds one audio track's id, local file path, remote URL, length in milliseconds and category.
 */
package com.elnotor.domain.model.media

import com.elnotor.domain.model.enums.AudioTrackCategory

data class AudioTrack(
    val id: Int,
    val filePath: String,
    val durationInMillis: Long,
    val category: AudioTrackCategory,
    val audioUrl: String,
)
