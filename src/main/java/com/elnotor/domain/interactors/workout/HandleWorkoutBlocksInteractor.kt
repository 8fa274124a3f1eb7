/*
 * Turns a builder workout API model into a BuilderWorkout. It checks whether this is the first
 * workout and loads the workout's exercises from the repository. It converts each exercise into
 * the domain Exercise, with an image override and a time conversion, then hands the model and the
 * list to BuilderWorkoutMapper.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.mappers.BuilderWorkoutMapper
import com.elnotor.domain.mappers.BuilderWorkoutParams
import com.elnotor.domain.mappers.ExercisesMapper
import com.elnotor.domain.model.workout.BuilderWorkout
import com.elnotor.domain.model.workout.BuilderWorkoutApiModel
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseRoundLoad
import com.elnotor.domain.repository.WorkoutsRepository

class HandleWorkoutBlocksInteractor(
    private val repository: WorkoutsRepository,
    private val workoutMapper: BuilderWorkoutMapper,
    private val exercisesMapper: ExercisesMapper,
    private val isFirstWorkoutV3Interactor: IsFirstWorkoutV3Interactor,
) {

    /**
     * Suspends for the first-workout check and the exercise lookup; nothing here catches a failure
     * from either, so it reaches the caller.
     */
    suspend operator fun invoke(workout: BuilderWorkoutApiModel): BuilderWorkout {
        // Evaluated once before mapping, so every exercise in this call uses the same
        // first-workout answer.
        val isFirstWorkout = isFirstWorkoutV3Interactor()
        val exercises = repository.getExercisesByWorkoutId(workout.id).map {
            // Override images apply only on the first workout and only for ids present in
            // gifUrlsById.
            val imageUrlOverride: String? =
                if (isFirstWorkout && ExercisesMapper.gifUrlsById.containsKey(it.id)) {
                    ExercisesMapper.gifUrlsById[it.id]
                } else {
                    it.gifUrl
                }
            // Seconds become milliseconds: a time of 30 gives 30000, and a missing time gives 0.
            val timeMs: Long = (it.time?.toInt()?.toLong() ?: 0) * 1000
            // mets prefers baseMets, recommendedExerciseId reuses the exercise id, position is
            // kept, and null recommendations become an empty list.
            Exercise(
                id = it.id,
                name = it.name,
                imgUrl = it.imgUrl,
                gifUrl = imageUrlOverride,
                videoUrl = it.videoUrl,
                audioUrl = it.audioUrl,
                audioTipsUrl = it.audioTipsUrl,
                basePace = it.basePace,
                timeInMillis = timeMs,
                type = Exercise.Type.fromApiKey(it.type),
                repetition = it.repetition,
                weightInKg = it.weight,
                roundsLoadRecommendations = it.recommendations?.map { rec ->
                    ExerciseRoundLoad(
                        repetition = rec.repetition,
                        weightInKg = rec.weight
                    )
                } ?: emptyList(),
                pace = it.pace,
                mets = it.baseMets ?: it.mets,
                relatedExercises = it.relatedExercises,
                recommendedExerciseId = it.id,
                position = it.position,
                symmetry = Exercise.Symmetry.fromApiKey(it.symmetry),
                equipmentIds = it.equipmentIds,
                symmetricalExerciseId = it.symmetricalExerciseId
            )
        }
        // The mapper receives the original API model together with the converted exercises, not
        // the repository records.
        return workoutMapper.map(BuilderWorkoutParams(workout, exercises))
    }
}
