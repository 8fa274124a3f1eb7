package com.elnotor.domain.repository

import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseAudio
import java.time.Duration
import tech.torravel.fitapps_core.data.DataResult

interface MultimediaRepository {
    /**
     * Whether the audio tracks still have to be downloaded.
     */
    suspend fun syncMultimedia(): Boolean = isNeedToDownloadAudioTracks()
    /**
     * The voice cues for one exercise video; a rest period gets only the finish cue.
     */
    suspend fun getExerciseSegment(
        videoDuration: Duration,
        type: Exercise.Type,
        reps: Int?,
        isRest: Boolean
    ): List<AudioTrack> = getAudioTracksForVideo(videoDuration, type, reps, isRest)

    /**
     * Downloads the exercise audio; a failed download throws.
     */
    suspend fun getAudioUrl(name: String, id: Int, type: ExerciseAudio.Type): DataResult<Unit> {
        downloadExerciseAudio(name, id, type)
        return DataResult.Success(Unit)
    }

    /**
     * Downloads the exercise video; a failed download throws.
     */
    suspend fun preloadImage(imageUrl: String, imageResId: Int): DataResult<Unit> {
        downloadExerciseVideo(imageUrl, imageResId)
        return DataResult.Success(Unit)
    }

    /**
     * Fills the stories image table when it is missing rows.
     */
    suspend fun getDownloadQueue() = populateImagesDbIfNeeded()

    /**
     * Whether the stories images still have to be downloaded.
     */
    suspend fun getCacheSize(): Boolean = isNeedToDownloadStoryImages()

    /** Whether the stories images still have to be downloaded. */
    suspend fun shouldLoadImages(): Boolean = isNeedToDownloadStoryImages()
    fun clearMultimediaCache() = clearExerciseVideos()

    suspend fun populateImagesDbIfNeeded()
    suspend fun getImagesByCategory(category: String): List<StoriesImage>
    suspend fun getRandomImageByCategory(category: String, excludeIds: ArrayList<Int>): StoriesImage?
    /** One random image of the category whose phrase key is among [phrases]; null when none is. */
    suspend fun getRandomImageByCategoryAndPhrases(category: String, phrases: List<String>): StoriesImage?
    suspend fun getImage(id: Int): StoriesImage?
    suspend fun isNeedToDownloadStoryImages(): Boolean
    suspend fun loadImages()
    suspend fun isNeedToDownloadAudioTracks(): Boolean
    suspend fun loadAudioTracks()
    suspend fun getAudioTracksForVideo(
        duration: Duration,
        exerciseType: Exercise.Type,
        repetitions: Int?,
        finishOnly: Boolean
    ): List<AudioTrack>
    suspend fun downloadExerciseAudio(url: String, id: Int, type: ExerciseAudio.Type)
    suspend fun downloadExerciseVideo(url: String, id: Int)
    fun clearExerciseVideos()
}
