/*
 * Maps a network audio track model to a database entity, tagging it with the device's current
 * language, scaling the audio time and resolving the category from its lowercased name.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.data.network.model.AudioTrackApiModel
import com.elnotor.domain.model.enums.AudioTrackCategory
import java.util.Locale
import tech.torravel.fitapps_arch.mapper.Mapper

class AudioTrackEntityMapper :
    Mapper<AudioTrackApiModel, AudioTrackEntity> {
    /**
     * Example: audioTime 45 becomes 45000, and a null audioTime becomes 0. The language code comes
     * from Locale.getDefault() when map runs, not from the API model, and the two positional
     * arguments are always null.
     */
    override fun map(from: AudioTrackApiModel): AudioTrackEntity =
        AudioTrackEntity(
            id = from.id,
            audioUrl = from.audioUrl,
            languageCode = Locale.getDefault().language,
            null,
            null,
            audioTime = from.audioTime?.let { it * 1_000L } ?: 0L,
            text = from.text,
            category = AudioTrackCategory.fromKey(from.categoryName.lowercase()),
            repetitions = from.repetitions,
        )
}
