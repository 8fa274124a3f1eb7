/*
 * Loads an exercise's media, then reads its video and audio records back from the repository and
 * returns a copy of the exercise that carries them. invoke only delegates to
 * matchExerciseWithMedia.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.media.LoadExerciseMediaInteractor
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.model.workout.ExerciseVideo
import com.elnotor.domain.repository.WorkoutsRepository

class MatchExerciseWithMediaInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val loadExerciseMediaInteractor: LoadExerciseMediaInteractor
) {
    suspend operator fun invoke(exercise: Exercise): Exercise = matchExerciseWithMedia(exercise)

    /** @throws RuntimeException if [loadExerciseMediaInteractor] fails to load the media
     */
    suspend fun matchExerciseWithMedia(exercise: Exercise): Exercise {
        // A false result aborts here, before any repository read.
        if(!loadExerciseMediaInteractor.invoke(exercise)) throw RuntimeException("Media loading failed")

        // first() throws on an empty result.
        val video = workoutsRepository.getExercisesVideosByIds(listOf(exercise.id)).first()
        // For each audio type, only the first matching record is used; if a type has no record,
        // its field on the copy is null.
        val audios = workoutsRepository.getExercisesAudioByIds(listOf(exercise.id))
        val introAudio = audios.firstOrNull { it.type == ExerciseAudio.Type.INTRO }
        val tipsAudio = audios.firstOrNull { it.type == ExerciseAudio.Type.TIPS }

        return exercise.copy(
            exerciseVideo = video,
            introAudio = introAudio,
            tipsAudio = tipsAudio
        )
    }
}
