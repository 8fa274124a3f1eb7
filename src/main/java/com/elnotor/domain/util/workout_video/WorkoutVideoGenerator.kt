/*
 * Builds the two clips of one workout exercise with FFmpeg: the exercise video looped to the
 * exercise length with the regular audio tracks mixed in, and a shorter intro cut from that loop
 * with the anchored tracks mixed in. WorkoutAudioHelper splits the audio tracks and supplies both
 * the sound sequences and the insertion points that become the result's dimming maps. Intermediate
 * files go to the temp directory, which is emptied after every run, successful or failed. The two
 * outputs are written to the cache directory and returned by path.
 */
package com.elnotor.domain.util.workout_video

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.domain.model.workout_video.ExerciseAudioSet
import com.elnotor.domain.util.FilesManager
import com.elnotor.domain.util.workout_video.WorkoutAudioHelper.Companion.toSoundItems
import com.elnotor.util.workout_video.DurationOfDim
import com.elnotor.util.workout_video.TimeToInsert
import java.io.File
import java.time.Duration
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_ffmpegvideoeditor.FFMpeg
import tech.torravel.fitapps_ffmpegvideoeditor.model.video.Video

/**
 * A single instance means this one mutex covers every caller.
 */
@Singleton
class WorkoutVideoGenerator(
    private val fileManager: FilesManager,
    private val ffmpeg: FFMpeg,
) {
    /**
     * Runs must not overlap because each one clears the whole temp directory, which would delete
     * the intermediate files of a concurrent run.
     */
    private val mutex: Mutex = Mutex()

    /**
     * Returns null, without creating any file, when the exercise has no video; otherwise rethrows
     * any FFmpeg or file error after removing its own outputs.
     */
    suspend fun generateWorkoutVideo(
        exercise: Exercise,
        audioTracks: ArrayList<AudioTrack>,
        trainingVideoDuration: Long,
    ): VideoGeneratorResult? {
        return mutex.withLock {
            withContext(Dispatchers.IO) {
                val exerciseVideo = exercise.exerciseVideo ?: return@withContext null
                val cacheVideoFile = createCacheVideoFile()
                // Both outputs are created before the try so the catch block can delete them.
                val finalVideoFile = createCacheVideoFile()
                try {
                val initialExerciseVideoFile = createTempVideoFile()

                // For example, an 8000 ms clip with a 30000 ms exercise is looped four times and
                // cut to 30 s.
                val videoToMerge = Video(exerciseVideo.durationInMillis, exerciseVideo.filePath)

                // Repeats the exercise clip until it covers the exercise duration, then cuts it to that length
                ffmpeg.createVideoWithDuration(
                    videoToMerge,
                    exercise.durationInMillis,
                    initialExerciseVideoFile.absolutePath
                )

                val trainingVideoFile = createTempVideoFile()

                // The intro is the looped clip cut down to trainingVideoDuration, so it shows the
                // same footage as the start of the exercise clip.
                ffmpeg.createCropVideo(
                    trainingVideoDuration,
                    initialExerciseVideoFile.absolutePath,
                    trainingVideoFile.absolutePath
                )

                val trainingVideoAudioFile = createTempAudioFile()
                val exerciseVideoAudioFile = createTempAudioFile()

                val exerciseDuration = Duration.ofMillis(exercise.durationInMillis)
                val trainingDuration = Duration.ofMillis(trainingVideoDuration)

                val helper = WorkoutAudioHelper(
                    audioTracks = audioTracks,
                    videoDuration = exerciseDuration,
                    introDuration = trainingDuration,
                )

                // Anchored tracks are laid over the intro length and regular tracks over the full
                // exercise length, matching the clip each set is mixed into below.
                val exerciseVideoSounds =
                    helper.buildSoundSequence(helper.anchoredTracks, trainingDuration)
                        .toSoundItems()

                val trainingVideoSounds =
                    helper.buildSoundSequence(helper.regularTracks, exerciseDuration)
                        .toSoundItems()

                val exerciseVideoAudioSet = ExerciseAudioSet(
                    exerciseVideoSounds = exerciseVideoSounds,
                    trainingVideoSounds = trainingVideoSounds,
                    exerciseVideoInsertions = helper.anchoredInsertions,
                    trainingVideoInsertions = helper.regularInsertions
                )

                // Without sounds the clip is only compressed, so an output file is still written
                // at the same path.
                if (trainingVideoSounds.isNotEmpty()) {
                    ffmpeg.createAudioFile(trainingVideoAudioFile.absolutePath, trainingVideoSounds)
                    ffmpeg.mixAudioWithVideo(
                        initialExerciseVideoFile.absolutePath,
                        trainingVideoAudioFile.absolutePath,
                        cacheVideoFile.absolutePath
                    )
                } else {
                    ffmpeg.createCompressedVideo(initialExerciseVideoFile.absolutePath, cacheVideoFile.absolutePath)
                }

                if (exerciseVideoSounds.isNotEmpty()) {
                    ffmpeg.createAudioFile(exerciseVideoAudioFile.absolutePath, exerciseVideoSounds)
                    ffmpeg.mixAudioWithVideo(
                        trainingVideoFile.absolutePath,
                        exerciseVideoAudioFile.absolutePath,
                        finalVideoFile.absolutePath
                    )
                } else {
                    ffmpeg.createCompressedVideo(trainingVideoFile.absolutePath, finalVideoFile.absolutePath)
                }

                // Runs only after both outputs exist, since every intermediate file lives in the
                // temp directory.
                fileManager.clearDirectory(fileManager.tempDirectory())

                // For a rest the intro is still rendered, but its path is not returned. Intro
                // dimming comes from the anchored insertions and exercise dimming from the regular
                // ones.
                return@withContext VideoGeneratorResult(
                    introFilePath = if (exercise.isRest()) null else finalVideoFile.absolutePath,
                    exerciseFilePath = cacheVideoFile.absolutePath,
                    introDimmingMap = exerciseVideoAudioSet.exerciseVideoInsertions.inSeconds(),
                    exerciseDimmingMap = exerciseVideoAudioSet.trainingVideoInsertions.inSeconds()
                )
                } catch (e: Exception) {
                    // Only this run's two cache files are deleted, so earlier results in the cache
                    // directory remain.
                    fileManager.clearDirectory(fileManager.tempDirectory())
                    cacheVideoFile.delete()
                    finalVideoFile.delete()
                    throw e
                }
            }
        }
    }

    /**
     * Random UUID names keep files apart within a run. Temp files are discarded, while cache files
     * outlive the call as returned outputs.
     */
    private fun createTempAudioFile(): File {
        return fileManager.createFile("${fileManager.tempDirectory()}/${UUID.randomUUID()}.aac")
    }

    private fun createTempVideoFile(): File {
        return fileManager.createFile("${fileManager.tempDirectory()}/${UUID.randomUUID()}.mp4")
    }

    private fun createCacheVideoFile(): File {
        return fileManager.createFile("${fileManager.cacheDirectory()}/${UUID.randomUUID()}.mp4")
    }

    /**
     * Keys the map by whole seconds; if two insertion times give the same second, the later entry
     * overwrites the earlier one.
     */
    private fun Map<TimeToInsert, DurationOfDim>.inSeconds(): Map<Int, Int> =
        entries.associate { (time, dim) -> time.sec to dim.sec }

    /**
     * The clips of one exercise: the intro (none for a rest) and the exercise clip, each with
     * where the music dims for the voice tracks, in whole seconds from the clip start.
     */
    data class VideoGeneratorResult(
        val introFilePath: String?,
        val exerciseFilePath: String,
        val introDimmingMap: Map<Int, Int>,
        val exerciseDimmingMap: Map<Int, Int>,
    )
}
