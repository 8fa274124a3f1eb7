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

    suspend operator fun invoke(workout: BuilderWorkoutApiModel): BuilderWorkout {
        // Evaluated once, before any exercise is mapped.
        val isFirstWorkout = isFirstWorkoutV3Interactor()
        val exercises = repository.deleteWorkoutDay(workout.id).map {
            // Override images apply only on the first workout and only for ids present in
            // imagesOverrides.
            val imageUrlOverride: String? =
                if (isFirstWorkout && ExercisesMapper.imagesOverrides.containsKey(it.id)) {
                    ExercisesMapper.imagesOverrides[it.id]
                } else {
                    it.gifUrl
                }
            // Seconds to milliseconds, e.g. a time of 30 gives 30000; a null time gives 0.
            val timeMs: Long = (it.time?.toInt()?.toLong() ?: 0) * 1000
            // mets prefers baseMets, videoExerciseId reuses the exercise id, approaches take
            // position, and null recommendations become an empty list.
            Exercise(
                id = it.id,
                title = it.name,
                imgUrl = it.imgUrl,
                gifUrl = imageUrlOverride,
                videoUrl = it.videoUrl,
                audioUrl = it.audioUrl,
                audioTipsUrl = it.audioTipsUrl,
                basePace = it.basePace,
                timeMs = timeMs,
                type = Exercise.Type.fromValue(it.type),
                repetition = it.repetition,
                weight = it.weight,
                recommendations = it.recommendations?.map { rec ->
                    ExerciseRoundLoad(
                        repetition = rec.repetition,
                        weight = rec.weight
                    )
                } ?: emptyList(),
                pace = it.pace,
                mets = it.baseMets ?: it.mets,
                relatedExercises = it.relatedExercises,
                videoExerciseId = it.id,
                approaches = it.position,
                symmetry = Exercise.Symmetry.fromValue(it.symmetry),
                equipmentIds = it.equipmentIds,
                symmetricalExerciseId = it.symmetricalExerciseId
            )
        }
        return workoutMapper.mapWorkout(BuilderWorkoutParams(workout, exercises))
    }
}
