/*
 * Turns repository exercise records for a list of ids into domain Exercise objects, one for each
 * record, in the order the repository returns them.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseRoundLoad
import com.elnotor.domain.repository.WorkoutsRepository
import javax.inject.Inject

/**
 * Loads the exercises with the given ids and maps them as HandleWorkoutBlocksInteractor does.
 */
class GetExercisesByIdInteractor @Inject constructor(
    private val repository: WorkoutsRepository,
) {

    suspend operator fun invoke(ids: List<Int>): List<Exercise> =
        repository.getExercisesByIds(ids).map {
            // Time is treated as seconds, so 45 becomes 45000 ms and a null time becomes 0. Null
            // recommendations become an empty list. Mets prefers baseMets and falls back to mets.
            // The recommended id is the exercise's own id. Type and symmetry are parsed from their
            // API keys.
            Exercise(
                id = it.id,
                name = it.name,
                imgUrl = it.imgUrl,
                gifUrl = it.gifUrl,
                videoUrl = it.videoUrl,
                audioUrl = it.audioUrl,
                audioTipsUrl = it.audioTipsUrl,
                basePace = it.basePace,
                timeInMillis = (it.time?.toLong() ?: 0) * 1000,
                type = Exercise.Type.fromApiKey(it.type),
                repetition = it.repetition,
                weightInKg = it.weight,
                roundsLoadRecommendations = it.recommendations?.map { rec ->
                    ExerciseRoundLoad(repetition = rec.repetition, weightInKg = rec.weight)
                } ?: emptyList(),
                pace = it.pace,
                mets = it.baseMets ?: it.mets,
                relatedExercises = it.relatedExercises,
                recommendedExerciseId = it.id,
                position = it.position,
                symmetry = Exercise.Symmetry.fromApiKey(it.symmetry),
                symmetricalExerciseId = it.symmetricalExerciseId,
                equipmentIds = it.equipmentIds
            )
        }
}
