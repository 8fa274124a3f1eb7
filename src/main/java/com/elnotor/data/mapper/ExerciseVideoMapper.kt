/*
 * Converts an ExerciseVideoEntity into the domain ExerciseVideo by copying exerciseId, url, title
 * and duration directly; map throws NullPointerException when the entity id is null.
 */
package com.elnotor.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.data.db.entity.ExerciseVideoEntity
import com.elnotor.domain.model.workout.ExerciseVideo
import tech.torravel.fitapps_arch.mapper.Mapper

@StabilityInferred(parameters = 0)
internal class ExerciseVideoMapper : Mapper<ExerciseVideoEntity, ExerciseVideo> {

    override fun map(from: ExerciseVideoEntity) = ExerciseVideo(
        id = from.id!!,
        exerciseId = from.exerciseId,
        url = from.url,
        title = from.title,
        duration = from.duration,
    )
}
