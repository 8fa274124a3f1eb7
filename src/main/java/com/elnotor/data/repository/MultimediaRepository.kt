/*
 * Keeps story images, the audio-track catalogue and per-exercise video and audio files on local
 * storage, with database rows recording each file's path. Story images are seeded into the
 * database from the images helper and then fetched in parallel for any path whose file is missing.
 * Audio tracks are pulled from the API once per device language and cached, and the video audio
 * cues are then picked from that cache by category. Exercise media and single tracks are
 * downloaded on demand, written to disk, and their path and duration are saved back to the
 * database.
 */
package com.elnotor.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.data.db.entity.ExerciseAudioEntity
import com.elnotor.data.db.entity.ExerciseVideoEntity
import com.elnotor.data.local.db.mapper.AudioTrackEntityMapper
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.exception.NoInternetConnectionException
import com.elnotor.domain.model.enums.AudioTrackCategory
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.share.ImagesHelper
import com.elnotor.util.FileManager
import java.io.File
import java.time.Duration
import java.util.Locale
import javax.inject.Singleton
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
@StabilityInferred(parameters = 0)
class MultimediaRepository(
    private val apiService: ApiService,
    private val database: PersistenceDatabase,
    private val audioTrackMapper: AudioTrackEntityMapper,
    private val fileManager: FileManager,
    private val imagesHelper: ImagesHelper
) {

    /**
     * Gives the default locale's language code, for example "en"; every audio-track query and
     * insert is keyed on it, so changing the device language makes the cached tracks look absent.
     */
    private fun getCurrentLanguage(): String {
        return Locale.getDefault().language
    }

    /**
     * Only the row count is compared, so when the counts differ, every image is inserted again.
     * Readers therefore deduplicate by path.
     */
    suspend fun populateImagesDbIfNeeded() {
        val imagesInCode = imagesHelper.getStoriesImages()
        val imagesCountInDb = database.storiesImageDao().getCount()
        if(imagesInCode.size == imagesCountInDb) return

        database.storiesImageDao().insertAll(imagesInCode)
    }

    /**
     * Returns true when the row count differs from the helper's list or when any distinct path has
     * no file on disk; files are checked only when the counts match.
     */
    suspend fun isNeedToDownloadStoryImages(): Boolean {
        val allImagesInDb = database.storiesImageDao().getAll()
        if(allImagesInDb.size != imagesHelper.getStoriesImages().size) return true
        val distinctImagesInDb = allImagesInDb.distinctBy { it.path }
        distinctImagesInDb.forEach { image ->
            if(!fileManager.fileExists(image.path)) return true
        }
        return false
    }

    /**
     * Starts one async download per distinct path on the IO dispatcher; rows with a null path are
     * skipped, and awaitAll rethrows the first failure.
     */
    suspend fun loadImages(): Unit = withContext(Dispatchers.IO){
        database.storiesImageDao().getAll().distinctBy { it.path }.map { storiesImageEntity ->
                async<Unit> {
                   storiesImageEntity.path?.also { file ->
                       if(!fileManager.fileExists(file)){
                           downloadImage(storiesImageEntity.url, file)
                       }
                   }
                }
            }.awaitAll()
    }

    private suspend fun downloadImage(url: String, file: String) {
        val image = downloadFile(url)
        fileManager.writeBytes(file, image)
    }

    /**
     * Reads the whole response body into memory as a byte array.
     */
    private suspend fun downloadFile(url: String): ByteArray = withContext(Dispatchers.IO) {
        return@withContext apiService.downloadFile(url).bytes()
    }

    private suspend fun downloadFileWithResponse(url: String): Response<ResponseBody> = withContext(Dispatchers.IO) {
        return@withContext apiService.downloadFileWithResponse(url)
    }

    suspend fun isNeedToDownloadAudioTracks(): Boolean = withContext(Dispatchers.IO) {
        val count = database.audioTrackDao().getCount(getCurrentLanguage())
        // Also returns true when rows for other languages exist, for example after a language
        // change.
        return@withContext count == 0 || database.audioTrackDao().getCountOtherLanguages(getCurrentLanguage()) != 0
    }

    suspend fun loadAudioTracks(): List<AudioTrackEntity> =
        withContext(Dispatchers.IO) {
            val count = database.audioTrackDao().getCount(getCurrentLanguage())
            // Any cached row for the current language returns the cache as-is, with no network
            // call.
            if (count != 0) return@withContext database.audioTrackDao().getAll(getCurrentLanguage())

            val tracksFiltered = apiService.getAudioTracks()
            val entities = audioTrackMapper.map(tracksFiltered)
            // Only current-language tracks are stored, so no other-language rows keep
            // isNeedToDownloadAudioTracks true.
            database.audioTrackDao().insertAll(entities.filter { it.locale == getCurrentLanguage() })
            return@withContext database.audioTrackDao().getAll(getCurrentLanguage())
        }

    suspend fun getAudioTracksForVideo(
        duration: Duration,
        type: Exercise.Type,
        repetitions: Int?,
        extractFinishTrackOnly: Boolean
    ): List<AudioTrackEntity> = withContext(Dispatchers.IO) {
        // Duration rounded to the nearest 10 seconds, in milliseconds
        val roundedDuration = ((duration.seconds.toFloat() / 10).roundToLong() * 10 * 1000)
        val result = buildList {
            // The repetition set wins whenever repetitions is non-null and the type is REPETITIONS
            // or WEIGHT. extractFinishTrackOnly is consulted only when that check fails.
            if (repetitions != null && (type == Exercise.Type.REPETITIONS || type == Exercise.Type.WEIGHT)) {
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.START, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.MOTIVATION_START, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategoryAndRepetitions(AudioTrackCategory.REPETITIONS, repetitions, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.FINISH, getCurrentLanguage()))
            } else if (extractFinishTrackOnly) addAll(listOf(database.audioTrackDao().getByCategory(AudioTrackCategory.FINISH, getCurrentLanguage())))
            else {
                add(database.audioTrackDao().getByCategoryAndDuration(roundedDuration, AudioTrackCategory.TIME, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.START, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.MOTIVATION_START, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.BREATHE, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.MOTIVATION_END, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.TIME_LEFT, getCurrentLanguage()))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.FINISH, getCurrentLanguage()))
            }
        }
        // Drops duplicates as judged by equals and keeps the order of first appearance.
        return@withContext result.toSet().toList()
    }

    suspend fun downloadExerciseVideo(exerciseId: Int, url: String): Unit = withContext(Dispatchers.IO) {
        val existingVideo = database.exerciseVideoDao().getByExerciseId(exerciseId)
        val existingVideoPath = existingVideo?.path
        // The download is skipped only if the file is still on disk and the stored URL matches. A
        // new URL replaces the file.
        if (fileManager.fileExists(existingVideoPath) && url == existingVideo?.url) return@withContext

        // The old file is deleted before downloading, so a failed download leaves the row pointing
        // at a missing file. The next call then retries.
        existingVideoPath?.also { path ->
            File(path).delete()
        }

        val response = downloadFileWithResponse(url)
        // A null body and any non-successful HTTP status both surface as
        // NoInternetConnectionException.
        val body = response.body()
            ?.takeIf { response.isSuccessful }
            ?: throw NoInternetConnectionException()
        val path = "${fileManager.getExerciseVideosDir()}/${FileManager.generateFileName(url)}"
        fileManager.writeBytes(path, body.bytes())
        // Reuses the existing row's id, or null when none exists, and stores the duration measured
        // from the written file.
        val entity = ExerciseVideoEntity(existingVideo?.id, exerciseId, url, path, fileManager.getMediaDuration(path))
        database.exerciseVideoDao().insert(entity)
    }

    suspend fun downloadExerciseAudio(exerciseId: Int, url: String): Unit = withContext(Dispatchers.IO) {
        val existingAudio = database.exerciseAudioDao().getByExerciseId(exerciseId)
        val existingAudioPath = existingAudio?.path
        // Unlike the video path, this skips whenever the old file exists, whatever the URL. The
        // old file is not deleted.
        if(fileManager.fileExists(existingAudioPath)) return@withContext

        val response = downloadFileWithResponse(url)
        val body = response.body()
            ?.takeIf { response.isSuccessful }
            ?: throw NoInternetConnectionException()
        val path = "${fileManager.getExerciseAudioDir()}/${FileManager.generateFileName(url)}"
        fileManager.writeBytes(path, body.bytes())
        val entity = ExerciseAudioEntity(existingAudio?.id, exerciseId, url, path, fileManager.getMediaDuration(path))
        database.exerciseAudioDao().insert(entity)
    }

    suspend fun downloadAudioTrack(id: Int, url: String): Unit = withContext(Dispatchers.IO) {
        // An unknown id returns without downloading.
        val track = database.audioTrackDao().getById(id) ?: return@withContext
        val existingTrackPath = track.path
        if (fileManager.fileExists(existingTrackPath)) return@withContext

        val body = downloadFile(url)
        // The language prefix keeps the same URL in different languages from sharing one file.
        val path = "${fileManager.getExerciseAudioDir()}/${getCurrentLanguage()}_${FileManager.generateFileName(url)}"
        fileManager.writeBytes(path, body)
        // The fetched entity is updated in place, then written back, so the row keeps its id and
        // category.
        track.path = path
        track.duration = fileManager.getMediaDuration(path)
        database.audioTrackDao().update(track)
    }


}
