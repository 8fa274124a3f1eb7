/*
 * Converts a stored audio track row into the domain AudioTrack, copying id, category and url.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.local.db.entity.AudioTrackEntity
import com.elnotor.domain.model.media.AudioTrack
import tech.torravel.fitapps_arch.mapper.Mapper

class AudioTrackMapper : Mapper<AudioTrackEntity, AudioTrack> {
    override fun map(from: AudioTrackEntity): AudioTrack {
        // A null id or url throws NullPointerException through !!, while category passes through
        // unchanged.
        return AudioTrack(
            id = from.id!!,
            category = from.category,
            url = from.url!!
        )
    }
}
