/*
 * Converts a stored exercise video row into the domain ExerciseVideo with the same id, url, local
 * path and duration.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.local.db.entity.ExerciseVideoEntity
import com.elnotor.domain.model.workout.ExerciseVideo
import tech.torravel.fitapps_arch.mapper.Mapper

class ExerciseVideoMapper : Mapper<ExerciseVideoEntity, ExerciseVideo> {
    override fun map(from: ExerciseVideoEntity): ExerciseVideo {
        // Only id is forced non-null, so a null id throws NullPointerException. url, localPath and
        // duration are copied without checks.
        return ExerciseVideo(
            id = from.id!!,
            url = from.url,
            localPath = from.localPath,
            duration = from.duration
        )
    }
}
