/*
 * Builds Exercise objects for a list of related exercise ids by merging each fetched related
 * record with fields from a source exercise. The related record supplies id, name, media urls,
 * weight, symmetry and load recommendations. The source supplies type, pace, mets, position and
 * related links. Time and repetition fall back to the source when the related record has none.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.mappers.ExercisesMapper
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseRoundLoad
import com.elnotor.domain.repository.WorkoutsRepository

class GetRelatedExercisesInteractor(
    private val repository: WorkoutsRepository,
    private val isFirstWorkoutV3Interactor: IsFirstWorkoutV3Interactor
) {
    suspend operator fun invoke(exercise: Exercise, relatedExercisesId: List<Int>): List<Exercise> {
        // The flag is read once before mapping, so every built exercise uses the same value.
        val isFirstWorkout = isFirstWorkoutV3Interactor()
        // The related time is treated as seconds, so 30 becomes 30000 ms, and a null time keeps
        // the source timeInMillis. On a first workout, ids that are keys of
        // ExercisesMapper.gifUrlsById take that map's gif url instead of their own.
        return repository.getExercisesByIds(relatedExercisesId).map { related ->
            Exercise(
                id = related.id,
                name = related.name,
                imgUrl = related.imgUrl,
                gifUrl = if (isFirstWorkout && related.id in ExercisesMapper.gifUrlsById.keys) ExercisesMapper.gifUrlsById[related.id] else related.gifUrl,
                videoUrl = related.videoUrl,
                audioUrl = related.audioUrl,
                audioTipsUrl = related.audioTipsUrl,
                basePace = related.basePace,
                timeInMillis = related.time?.let { it * 1000L } ?: exercise.timeInMillis,
                type = exercise.type,
                repetition = related.repetition ?: exercise.repetition,
                weightInKg = related.weight,
                roundsLoadRecommendations = related.recommendations?.map { ExerciseRoundLoad(it.repetition, it.weight) } ?: emptyList(),
                pace = exercise.pace,
                mets = exercise.mets,
                relatedExercises = exercise.relatedExercises,
                recommendedExerciseId = exercise.recommendedExerciseId,
                position = exercise.position,
                symmetry = Exercise.Symmetry.fromApiKey(related.symmetry),
                symmetricalExerciseId = related.symmetricalExerciseId,
                equipmentIds = emptyList()
            )
        }
    }
}
