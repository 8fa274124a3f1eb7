/*
 * Attaches media to every exercise in a list of workout blocks. It gathers the exercise ids from
 * all blocks and fetches videos and audios from the repository with one call each. It then
 * rebuilds each block with copies of its exercises that carry the matching video, intro audio and
 * tips audio. An exercise with no match gets null in that slot.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.repository.WorkoutsRepository

class MatchWorkoutWithVideoAndAudioInteractor(
    private val workoutsRepository: WorkoutsRepository
) {

    suspend fun matchVideoAndAudio(blocks: List<WorkoutBlock>): List<WorkoutBlock> {
        // Ids are not de-duplicated, so an exercise that appears in several blocks is requested
        // more than once.
        val exerciseIds = blocks.flatMap { it.exercises }.map { it.id }
        val videos = workoutsRepository.getExercisesVideosByIds(exerciseIds)
        val audios = workoutsRepository.getExercisesAudioByIds(exerciseIds)

        return blocks.map { block ->
            val workoutExercises = block.exercises.map { exercise ->
                val preview = videos.find { it.exerciseId == exercise.id }
                exercise.copy(
                    exerciseVideo = preview,
                    introAudio = findAudio(audios, exercise.id, ExerciseAudio.Type.INTRO),
                    tipsAudio = findAudio(audios, exercise.id, ExerciseAudio.Type.TIPS)
                )
            }
            block.copy(exercises = workoutExercises)
        }
    }

    companion object {
        private fun findAudio(
            audios: List<ExerciseAudio>,
            exerciseId: Int,
            type: ExerciseAudio.Type
        ): ExerciseAudio? {
            // Matches on both id and type, so an exercise that has only an INTRO entry gets null
            // tipsAudio.
            return audios.find { it.exerciseId == exerciseId && it.type == type }
        }
    }
}
