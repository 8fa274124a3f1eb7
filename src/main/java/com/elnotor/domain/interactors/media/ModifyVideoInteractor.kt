/*
 * Builds the ordered audio track list for one exercise and passes it, with the exercise, to the
 * workout video generator. The base tracks come from the repository. Motivation and time-left
 * tracks are dropped when the motivation voiceover setting is off. A tips track is inserted after
 * the repetitions track, and the intro or rest name track goes in front. For a cached video,
 * generated videos are cleared before the new one is produced.
 */
package com.elnotor.domain.interactors.media

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor
import com.elnotor.domain.interactors.workout.IsVoiceoverSettingEnabledInteractor
import com.elnotor.domain.model.enums.AudioTrackCategory
import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.domain.util.FilesManager
import com.elnotor.domain.util.workout_video.WorkoutVideoGenerator
import java.time.Duration

@StabilityInferred(parameters = 0)
class ModifyVideoInteractor(
    private val workoutVideoGenerator: WorkoutVideoGenerator,
    private val multimediaRepository: MultimediaRepository,
    private val isVoiceoverSettingEnabledInteractor: IsVoiceoverSettingEnabledInteractor,
    private val fileManager: FilesManager,
    private val isTipsVoiceoverEnabledInteractor: IsTipsVoiceoverEnabledInteractor,
    private val clearGeneratedVideosInteractor: ClearGeneratedVideosInteractor
) {
    /**
     * The repository segment is sized from exercise.durationInSeconds, while videoDuration is
     * passed to the generator unchanged as trainingVideoDuration.
     */
    suspend operator fun invoke(
        exercise: Exercise,
        videoDuration: Long,
        isCachedVideo: Boolean,
    ): WorkoutVideoGenerator.VideoGeneratorResult? {
        val nameAudioUrl = exercise.introAudio?.filePath
        val tipsAudioUrl = exercise.tipsAudio?.filePath
        val isVoiceoverEnabled =
            isVoiceoverSettingEnabledInteractor.isEnabled(VoiceoverType.MOTIVATION)
        val isTipsVoiceoverEnabled = isTipsVoiceoverEnabledInteractor()
        // The segment is copied into an ArrayList so later steps can remove tracks and insert them
        // by index.
        val audioTracks = multimediaRepository.getExerciseSegment(
            videoDuration = Duration.ofSeconds(exercise.durationInSeconds.toLong()),
            type = exercise.type,
            reps = exercise.repetition,
            isRest = exercise.isRest(),
        ).toCollection(ArrayList())

        if (!isVoiceoverEnabled) {
            val muteTracks = arrayOf(
                AudioTrackCategory.MOTIVATION_START,
                AudioTrackCategory.MOTIVATION_END,
                AudioTrackCategory.TIME_LEFT
            )
            // Tracks in other categories, such as REPETITIONS, stay, so the tips placement below
            // still finds them.
            audioTracks.removeAll { it.category in muteTracks }
        }

        if (tipsAudioUrl != null && isTipsVoiceoverEnabled) {
            // Tips go right after the repetitions track, or first when there is none
            audioTracks.indexOfFirst { it.category == AudioTrackCategory.REPETITIONS }.let {
                val durationMs = fileManager.getMediaDurationMs(tipsAudioUrl)
                val tipsTrack =
                    AudioTrack(0, tipsAudioUrl, durationMs, AudioTrackCategory.TIPS, "")
                // For example, with REPETITIONS at index 2 the tips track lands at index 3, and
                // with none (-1) it lands at index 0.
                audioTracks.add(it + 1, tipsTrack)
            }
        }

        if (nameAudioUrl != null) {
            val durationMs = fileManager.getMediaDurationMs(nameAudioUrl)
            // Rest exercises tag the same intro audio as REST instead of NAME.
            val nameTrack = if (exercise.isRest()) {
                AudioTrack(0, nameAudioUrl, durationMs, AudioTrackCategory.REST, "")
            } else {
                AudioTrack(0, nameAudioUrl, durationMs, AudioTrackCategory.NAME, "")
            }
            // This insert runs after the tips insert, so the name track ends up ahead of a tips
            // track that was placed at index 0.
            audioTracks.add(0, nameTrack)
        }

        if (isCachedVideo) {
            // Clearing waits until the track list is complete and runs just before generation.
            clearGeneratedVideosInteractor.execute()
        }

        return workoutVideoGenerator.generateWorkoutVideo(
            exercise = exercise,
            audioTracks = audioTracks,
            trainingVideoDuration = videoDuration
        )
    }
}
