/*
 * Converts an ExerciseAudioEntity into the domain ExerciseAudio and resolves typeId to the Type
 * entry with the same id. map throws NullPointerException on a null id, and NoSuchElementException
 * when no Type matches typeId.
 */
package com.elnotor.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.data.db.entity.ExerciseAudioEntity
import com.elnotor.domain.model.workout.ExerciseAudio
import tech.torravel.fitapps_arch.mapper.Mapper

@StabilityInferred(parameters = 0)
internal class ExerciseAudioMapper : Mapper<ExerciseAudioEntity, ExerciseAudio> {

    override fun map(from: ExerciseAudioEntity) = ExerciseAudio(
        id = from.id!!,
        exerciseId = from.exerciseId,
        name = from.name,
        duration = from.duration,
        type = ExerciseAudio.Type.entries.first { it.id == from.typeId },
        url = from.url,
    )
}
