/*
 * Turns one exercise into two ffmpeg clips. The first is the exercise video, looped and trimmed to
 * the exercise duration. The second is the rest clip, cut from the start of that trimmed clip to
 * the rest duration. Each clip gets a merged audio track built from WorkoutAudioHelper timelines,
 * or silent audio when its timeline is empty. Working files go to the temp directory, which is
 * deleted at the end. The two returned clips are created in the ffmpeg directory, which is passed
 * to deleteFile at the start of each call before new files are made there.
 */
package com.elnotor.util.workout_video

import com.elnotor.data.remote_config.FeatureFlagsRemoteConfig
import com.elnotor.domain.mapper.FFMpegVideoMapper
import com.elnotor.domain.model.enums.AudioTrackCategory
import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.util.FileManager
import com.elnotor.util.workout_video.model.WorkoutVideo
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_ffmpegvideoeditor.FFMpeg

class WorkoutVideoGenerator(
    private val fileManager: FileManager,
    private val ffmpeg: FFMpeg,
    private val videoMapper: FFMpegVideoMapper,
    remoteConfig: FeatureFlagsRemoteConfig,
) {
    /**
     * Returns null only when the exercise has no video; every other path ends in a WorkoutVideo.
     * All the blocking file and ffmpeg work runs on Dispatchers.IO.
     */
    suspend fun generateWorkoutVideo(
        exercise: Exercise,
        audioTracks: ArrayList<AudioTrack>,
        restDurationMillis: Long
    ): WorkoutVideo? = withContext(Dispatchers.IO) {
        val introVideo = exercise.exerciseVideo ?: return@withContext null
        val introSound = exercise.exerciseAudio?.path
        // Copies the caller's list so it is not changed. When the exercise has its own audio, a
        // placeholder track at 0 ms goes first, with category REST for rest exercises and NAME
        // otherwise. Its real fields are set in the mapping below.
        val tracks = audioTracks.toMutableList().apply {
            if (introSound != null) {
                add(
                    0,
                    AudioTrack(
                        timeAfterStartInMs = 0,
                        category = if (exercise.isRest()) AudioTrackCategory.REST else AudioTrackCategory.NAME,
                        customAudioId = ""
                    )
                )
            }
        }

        // Runs before any of the createTempVideoFile calls, so the clearing cannot remove this
        // call's own outputs.
        FileManager.deleteFile(fileManager.ffmpegDir)

        val mutedVideo = createTempVideoFile()
        val mutedIntroVideo = createTempVideoFile()
        // Holds the trimmed exercise clip; it sits in the temp directory because it is only an
        // input for the merges below.
        val outputVideo = createTempFile()
        val exerciseDuration = exercise.durationInMillis
        val ffVideo = videoMapper.convertToFFVideo(introVideo)
        // Repeats the source video until it covers the exercise duration
        val inputVideo = ffmpeg.prepareVideo(ffVideo, exerciseDuration)

        ffmpeg.trimVideo(
            duration = exerciseDuration,
            inputVideo = inputVideo,
            outputVideo = outputVideo.absolutePath
        )
        val restVideo = createTempFile()
        // Cuts the rest clip from the already trimmed exercise clip, so rest footage is the
        // opening of the exercise footage.
        ffmpeg.trimVideo(
            duration = restDurationMillis,
            inputVideo = outputVideo.absolutePath,
            outputVideo = restVideo.absolutePath
        )

        val exerciseSoundTrack = createAudioFile()
        val restSoundTrack = createAudioFile()
        // Rewrites every NAME or REST track, including any already in audioTracks and not only the
        // inserted placeholder. Each one points at the exercise audio path, with
        // timeAfterStartInMs set to that file's media duration. Other tracks pass through
        // unchanged.
        val preparedTracks = tracks.map { audioTrack ->
            if (
                introSound != null &&
                (audioTrack.category == AudioTrackCategory.NAME || audioTrack.category == AudioTrackCategory.REST)
            ) {
                AudioTrack(
                    timeAfterStartInMs = fileManager.getMediaDuration(introSound),
                    category = audioTrack.category,
                    customAudioId = introSound
                )
            } else {
                audioTrack
            }
        }

        val exerciseTime = Duration.ofMillis(exerciseDuration)
        val restTime = Duration.ofMillis(restDurationMillis)
        // The helper splits the tracks into exerciseTracks and restTracks; each group becomes a
        // timeline spanning its own clip's length, then an ffmpeg audio list.
        val helper = WorkoutAudioHelper(
            tracks = preparedTracks,
            exerciseDuration = exerciseTime,
            restDuration = restTime
        )
        val restAudioList = WorkoutAudioHelper.toAudioList(
            helper.buildSoundTimeline(
                tracks = helper.restTracks,
                videoPauseDuration = restTime
            )
        )
        val audioList = WorkoutAudioHelper.toAudioList(
            helper.buildSoundTimeline(
                tracks = helper.exerciseTracks,
                videoPauseDuration = exerciseTime
            )
        )

        // Either branch writes mutedVideo, so the returned pureWorkout path always names a
        // produced file.
        if (audioList.isNotEmpty()) {
            ffmpeg.mergeAudios(
                outputAudio = exerciseSoundTrack.absolutePath,
                audios = audioList
            )

            ffmpeg.mergeVideoWithAudio(
                inputVideo = outputVideo.absolutePath,
                inputAudio = exerciseSoundTrack.absolutePath,
                outputVideo = mutedVideo.absolutePath
            )
        } else {
            ffmpeg.addSilentAudio(
                inputVideo = outputVideo.absolutePath,
                outputVideo = mutedVideo.absolutePath
            )
        }

        // Despite its name, mutedIntroVideo receives the rest clip, with or without merged sound.
        if (restAudioList.isNotEmpty()) {
            ffmpeg.mergeAudios(
                outputAudio = restSoundTrack.absolutePath,
                audios = restAudioList
            )

            ffmpeg.mergeVideoWithAudio(
                inputVideo = restVideo.absolutePath,
                inputAudio = restSoundTrack.absolutePath,
                outputVideo = mutedIntroVideo.absolutePath
            )
        } else {
            ffmpeg.addSilentAudio(
                inputVideo = restVideo.absolutePath,
                outputVideo = mutedIntroVideo.absolutePath
            )
        }

        // Safe only after both merges, because they read the trimmed clips and sound tracks stored
        // in the temp directory.
        FileManager.deleteFile(fileManager.tempDirectory)

        // Rest exercises return no intro clip even though one was built.
        return@withContext WorkoutVideo(
            introVideo = if (exercise.isRest()) null else mutedIntroVideo.absolutePath,
            pureWorkout = mutedVideo.absolutePath,
            soundTimeLine = helper.durationsByInsertTime,
        )
    }

    /**
     * Final clips go in ffmpegDir so the temp cleanup at the end leaves them in place.
     */
    private fun createTempVideoFile() =
        FileManager.createFile(fileManager.ffmpegDir.toString() + "/" + UUID.randomUUID() + ".mp4")

    private fun createTempFile() =
        FileManager.createFile(fileManager.tempDirectory.toString() + "/" + UUID.randomUUID() + ".mp4")

    /**
     * Same temp directory as createTempFile but with an .aac name, for the merged sound tracks.
     */
    private fun createAudioFile() =
        FileManager.createFile(fileManager.tempDirectory.toString() + "/" + UUID.randomUUID() + ".aac")
}
