/*
 * Converts a stored AudioTrackEntity into the domain AudioTrack by copying fields one-to-one; map
 * throws NullPointerException when the entity's name or duration is null.
 */
package com.elnotor.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.domain.model.media.AudioTrack
import tech.torravel.fitapps_arch.mapper.Mapper

@StabilityInferred(parameters = 0)
internal class AudioTrackMapper : Mapper<AudioTrackEntity, AudioTrack> {

    override fun map(from: AudioTrackEntity) = AudioTrack(
        id = from.id,
        name = from.name!!,
        duration = from.duration!!,
        category = from.category,
        url = from.url,
    )
}
