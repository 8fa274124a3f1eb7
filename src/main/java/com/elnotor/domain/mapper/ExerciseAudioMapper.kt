/*
 * Converts a stored exercise audio row into the domain ExerciseAudio with the same id, url, local
 * path and duration.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.local.db.entity.ExerciseAudioEntity
import com.elnotor.domain.model.workout.ExerciseAudio
import tech.torravel.fitapps_arch.mapper.Mapper

class ExerciseAudioMapper : Mapper<ExerciseAudioEntity, ExerciseAudio> {
    override fun map(from: ExerciseAudioEntity): ExerciseAudio {
        // Only id is forced non-null, so a null id throws NullPointerException. url, localPath and
        // duration are copied without checks.
        return ExerciseAudio(
            id = from.id!!,
            url = from.url,
            localPath = from.localPath,
            duration = from.duration
        )
    }
}
