/*
 * Keeps stories images, voice-over audio tracks and exercise audio and video available offline by
 * pairing database rows with files on disk. Image and audio-track rows are seeded first (from
 * ImagesHelper or from the API for the device language), then loadImages and loadAudioTracks
 * download every file that is still missing, in parallel on the IO dispatcher. Exercise audio and
 * video are fetched one at a time; each internally returns a DataResult that the public method
 * turns into a thrown exception. The stored filePath and duration are what later readers such as
 * getAudioTracksForVideo depend on, so the seeding and loading calls must run before those reads.
 */
package com.elnotor.data.features.multimedia.repository

import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.data.db.entity.ExerciseAudioEntity
import com.elnotor.data.db.entity.ExerciseVideoEntity
import com.elnotor.data.network.ApiService as MultimediaApiService
import com.elnotor.data.features.multimedia.mapper.StoriesImageParams
import com.elnotor.data.features.multimedia.mapper.mapStoriesImage
import com.elnotor.domain.exception.NoInternetConnectionException
import com.elnotor.domain.model.enums.AudioTrackCategory
import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.ui.share.ImagesHelper
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.domain.util.FilesManager
import java.io.File
import java.time.Duration
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core.data.DataResult

/**
 * One shared instance serves every caller, so all of them use the same database, file manager and
 * API service.
 */
@Singleton
class MultimediaRepositoryImpl @Inject constructor(
    private val apiService: MultimediaApiService,
    private val database: PersistenceDatabase,
    private val fileManager: FilesManager,
    private val imagesHelper: ImagesHelper,
) : MultimediaRepository {

    /**
     * Read afresh on every call, so loadAudioTracks reads the language at several points instead
     * of reusing its local locale value throughout.
     */
    private fun getDeviceLanguage() = Locale.getDefault().language

    /**
     * The body is fetched on the IO dispatcher, while writeBytes runs in the caller's context; a
     * network or write error propagates to the caller.
     */
    private suspend fun downloadImage(url: String, path: String) {
        fileManager.writeBytes(
            path = path,
            bytes = withContext(Dispatchers.IO) {
                // bytes() reads the whole response into memory before anything is written.
                apiService.downloadByUrl(url).bytes()
            },
        )
    }

    override suspend fun populateImagesDbIfNeeded() {
        val listImages = imagesHelper.buildImageList()
        // Only the row count is compared: if the built list has the same size as the table, the
        // stored rows are kept even if their contents differ.
        if (listImages.size == database.storiesImageDao().getCount()) {
            return
        } else {
            database.storiesImageDao().replaceAll(listImages)
        }
    }

    override suspend fun loadImages() {
        // One child coroutine is launched per distinct file, and joinAll waits for all of them; if
        // any child throws, the others are cancelled and the exception leaves loadImages.
        withContext(Dispatchers.IO) {
            database.storiesImageDao()
                .getAll()
                .distinctBy { it.filePath }
                .map { image ->
                    launch {
                        val localFilePath = image.filePath ?: return@launch

                        // A file already on disk is never downloaded again, even if the row's
                        // imageUrl has changed since it was written.
                        if (!fileManager.exists(localFilePath)) {
                            downloadImage(
                                url = image.imageUrl,
                                path = localFilePath,
                            )
                        }
                    }
                }.joinAll()
        }
    }

    /**
     * Returns an empty list when the category has no rows.
     */
    override suspend fun getImagesByCategory(category: String): List<StoriesImage> = database.storiesImageDao().getByCategory(category)
        .map { mapStoriesImage(StoriesImageParams(it, local = false)) }

    override suspend fun isNeedToDownloadAudioTracks(): Boolean = withContext(
        Dispatchers.IO,
    ) {
        val localAudioTracks = database.audioTrackDao().countByLocale(getDeviceLanguage())
        // No rows for the current language means the track list itself has never been fetched, so
        // a download is needed.
        if (localAudioTracks == 0) return@withContext true

        val notDownloadedTracks = database.audioTrackDao()
            .countByLocaleWithoutFile(getDeviceLanguage())
        return@withContext notDownloadedTracks != 0
    }

    override suspend fun loadAudioTracks() {
        withContext(Dispatchers.IO) {
            val locale = getDeviceLanguage()
            // The track list is requested from the API only while the current language has no
            // rows; after that, only missing files are downloaded and the list is not refreshed.
            if (database.audioTrackDao().countByLocale(locale) == 0) {
                // Each row starts with no file and no duration; audioTime arrives in seconds and
                // is stored in milliseconds, so 30 becomes 30000 and a null becomes 0.
                val downloadedFiles = apiService.getAudioTracks().map {
                    AudioTrackEntity(
                        id = it.id,
                        audioUrl = it.audioUrl,
                        locale = locale,
                        filePath = null,
                        audioDuration = null,
                        audioTime = (it.audioTime?.toLong() ?: 0L) * 1000L,
                        text = it.text,
                        category = AudioTrackCategory.fromApiKey(it.categoryName),
                        repetitions = it.repetitions
                    )
                }
                database.audioTrackDao().insertOrUpdateAll(downloadedFiles)
            }
            // Only rows without a stored file path are processed; each gets its own coroutine, and
            // joinAll waits for all of them.
            database.audioTrackDao().findByLocale(getDeviceLanguage())
                .filter { it.filePath == null }
                .map { audioTrack ->
                    launch {
                        withContext(Dispatchers.IO) {
                            // The row is read again by id so that the file path checked below is
                            // the current stored one, not the one from the list snapshot.
                            val localAudioTrack = database.audioTrackDao().findById(audioTrack.id)
                                ?: return@withContext

                            val filePath = localAudioTrack.filePath
                            if (fileManager.exists(filePath)) return@withContext

                            val response =
                                withContext(Dispatchers.IO) {
                                    apiService.downloadByUrl(audioTrack.audioUrl).bytes()
                                }
                            val localFilePath =
                                "${fileManager.audioDir()}/${getDeviceLanguage()}_${FilesManager.getFileName(audioTrack.audioUrl)}"
                            fileManager.writeBytes(path = localFilePath, bytes = response)
                            val updatedAudioTrack = localAudioTrack.copy(
                                filePath = localFilePath,
                                audioDuration = fileManager.getDurationMillis(localFilePath),
                            )
                            database.audioTrackDao().update(updatedAudioTrack)
                        }
                    }
                }.joinAll()
        }
    }

    /**
     * Images whose id is in excludeIds are left out; returns null when no image is left in the category.
     */
    override suspend fun getRandomImageByCategory(category: String, excludeIds: ArrayList<Int>) =
        database.storiesImageDao().getByCategory(category).filter { it.imageId !in excludeIds }.randomOrNull()?.let {
            mapStoriesImage(
                StoriesImageParams(it, local = true),
            )
        }

    /**
     * The phrases are copied into an ArrayList before being passed to the DAO; null when no row
     * matches.
     */
    override suspend fun getRandomImageByCategoryAndPhrases(category: String, phrases: List<String>) =
        database.storiesImageDao().getRandomByCategoryAndPhrases(category, ArrayList(phrases))
            ?.let { mapStoriesImage(StoriesImageParams(it, local = true)) }

    override suspend fun isNeedToDownloadStoryImages(): Boolean {
        val cachedStories = database.storiesImageDao().getAll()

        val localImages = imagesHelper.buildImageList()

        // Any difference in count between the stored rows and the built list counts as needing a
        // download.
        if (cachedStories.size != localImages.size) {
            return true
        }

        val cachedFiles = cachedStories.distinctBy { it.filePath }
        // distinctBy keeps at least one entry from any non-empty list, so this is empty only when
        // both lists are empty and there is nothing to fetch.
        if (cachedFiles.isEmpty()) return false

        // True as soon as one distinct path is missing on disk.
        return cachedFiles.any { !fileManager.exists(it.filePath) }
    }

    /**
     * Null when no row has this id.
     */
    override suspend fun getImage(id: Int) = database.storiesImageDao().getById(id)
        ?.let { mapStoriesImage(StoriesImageParams(it, local = false)) }

    /**
     * Only the table rows are removed; the video files they point to are not deleted here.
     */
    override fun clearExerciseVideos() = database.exerciseVideoDao().deleteAll()

    /**
     * Passes the file manager's nullable answer through unchanged.
     */
    fun isCacheEnabled(): Boolean? {
        return fileManager.isCacheEnabled()
    }

    override suspend fun getAudioTracksForVideo(
        duration: Duration,
        exerciseType: Exercise.Type,
        repetitions: Int?,
        finishOnly: Boolean,
    ): List<AudioTrack> = withContext(
        Dispatchers.IO
    ) {
        // Rounds the duration to the nearest 10 seconds and converts it to milliseconds, the unit
        // in which audioTime is stored: 47 s gives 4.7, then 5, then 50000; 44 s gives 40000.
        val time = (duration.seconds / 10.0f).roundToInt() * 10 * 1000L
        val tracksList = mutableListOf<AudioTrackEntity?>()
        val deviceLanguage = getDeviceLanguage()

        val type = exerciseType
        val reps = repetitions
        // Repetition-based tracks are used only for REPETITIONS or WEIGHT with a non-null count;
        // either type with a null count falls through to the finishOnly or timed branch.
        if ((type == Exercise.Type.REPETITIONS || type == Exercise.Type.WEIGHT) && reps != null) {
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.START,
                    deviceLanguage
                )
            )
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.MOTIVATION_START,
                    deviceLanguage
                )
            )
            // Selected by the exact repetition count instead of at random, so a count with no
            // matching track contributes a null.
            tracksList.add(
                database.audioTrackDao().findByCategoryLocaleAndRepetitions(
                    AudioTrackCategory.REPETITIONS,
                    reps,
                    deviceLanguage
                )
            )
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.FINISH,
                    deviceLanguage
                )
            )
        } else if (finishOnly) {
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.FINISH,
                    deviceLanguage
                )
            )
        } else {
            tracksList.add(
                database.audioTrackDao().findByCategoryLocaleAndTime(
                    AudioTrackCategory.TIME,
                    time,
                    deviceLanguage
                )
            )
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.START,
                    deviceLanguage
                )
            )
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.MOTIVATION_START,
                    deviceLanguage
                )
            )
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.BREATHE,
                    deviceLanguage
                )
            )
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.MOTIVATION_END,
                    deviceLanguage
                )
            )
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.TIME_LEFT,
                    deviceLanguage
                )
            )
            tracksList.add(
                database.audioTrackDao().findRandomByCategoryAndLocale(
                    AudioTrackCategory.FINISH,
                    deviceLanguage
                )
            )
        }

        // Categories with no stored track are dropped, but every track that is found must already
        // be downloaded: a row whose filePath or audioDuration is still null throws here.
        tracksList.filterNotNull().map { entity ->
            AudioTrack(
                id = entity.id,
                entity.filePath!!,
                entity.audioDuration!!,
                entity.category,
                entity.audioUrl,
            )
        }
    }

    // A failed download throws, as MultimediaRepository.getAudioUrl expects.
    override suspend fun downloadExerciseAudio(url: String, id: Int, type: ExerciseAudio.Type) {
        val result = downloadExerciseAudioResult(url, id, type)
        // A Failure without an exception is reported as NoInternetConnectionException.
        if (result is DataResult.Failure) throw result.exception ?: NoInternetConnectionException()
    }

    private suspend fun downloadExerciseAudioResult(
        audioUrl: String,
        exerciseId: Int,
        type: ExerciseAudio.Type
    ): DataResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // The row is looked up by exercise and type id; the check below looks only at
                // whether its file exists, not at the URL passed in.
                val existingExerciseAudio = database.exerciseAudioDao().getByExerciseAndType(exerciseId, type.id)
                if (fileManager.exists(existingExerciseAudio?.filePath)) {
                    // We return Success because we don't need to download any file
                    // hence it caches
                    return@withContext DataResult.Success(Unit)
                }
                val response = withContext(Dispatchers.IO) {
                    apiService.downloadByUrlResponse(audioUrl)
                }
                val body = response.body()
                // A non-2xx status or a missing body is reported as no connection, without writing
                // anything.
                if (!response.isSuccessful || body == null) {
                    return@withContext DataResult.Failure(NoInternetConnectionException())
                }
                val audioDir = fileManager.audioDir()
                val fileName = FilesManager.getFileName(audioUrl)
                // The path comes from the URL's file name alone, with no language or exercise
                // prefix.
                val filePath = "$audioDir/$fileName"
                val bytes = body.bytes()
                fileManager.writeBytes(
                    path = filePath,
                    bytes = bytes,
                )

                // Confirms the write left a file on disk before the row is saved, so no row ever
                // points at a file that was never written.
                if (!fileManager.fileExists(filePath)) {
                    return@withContext DataResult.Failure(
                        RuntimeException("Downloaded file with audioUrl=$audioUrl, exerciseId=$exerciseId is not exist")
                    )
                }

                // Passing the existing audioId makes insertOrUpdate replace that row; it is null
                // for a first download, which creates a new row.
                val updatedExerciseAudio = ExerciseAudioEntity(
                    existingExerciseAudio?.audioId,
                    exerciseId,
                    audioUrl,
                    filePath,
                    fileManager.getDurationMillis(filePath),
                    type.id
                )
                database.exerciseAudioDao().insertOrUpdate(updatedExerciseAudio)
                DataResult.Success(Unit)
            } catch (exception: Exception) {
                // Any exception, including one from the network or the file write, becomes a
                // Failure instead of escaping.
                return@withContext DataResult.Failure(exception)
            }
        }
    }

    // A failed download throws, as MultimediaRepository.preloadImage expects.
    override suspend fun downloadExerciseVideo(url: String, id: Int) {
        val result = downloadExerciseVideoResult(url, id)
        if (result is DataResult.Failure) throw result.exception ?: NoInternetConnectionException()
    }

    private suspend fun downloadExerciseVideoResult(videoUrl: String, exerciseId: Int): DataResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val existingVideo = database.exerciseVideoDao().getById(exerciseId)
                // A download is skipped only when the file exists and the stored URL matches; a
                // changed URL forces a fresh download.
                if (fileManager.exists(existingVideo?.filePath) && videoUrl == existingVideo?.videoUrl) {
                    // We return Success because we don't need to download any video
                    // hence it caches
                    return@withContext DataResult.Success(Unit)
                } else if (existingVideo?.filePath != null) {
                    // Delete the previous file before adding a new one
                    File(existingVideo.filePath).delete()
                }
                val response = withContext(Dispatchers.IO) {
                    apiService.downloadByUrlResponse(videoUrl)
                }
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    // A non-2xx status or a missing body is reported as no connection, without
                    // writing anything.
                    return@withContext DataResult.Failure(NoInternetConnectionException())
                }
                val videoDir = fileManager.videoDir()
                val fileName = FilesManager.getFileName(videoUrl)
                val filePath = "$videoDir/$fileName"
                val bytes = body.bytes()
                fileManager.writeBytes(
                    path = filePath,
                    bytes = bytes,
                )

                // Confirms the file exists before saving the row, as the audio path does.
                if (!fileManager.fileExists(filePath)) {
                    return@withContext DataResult.Failure(
                        RuntimeException("Downloaded file with videoUrl=$videoUrl, exerciseId=$exerciseId is not exist")
                    )
                }

                // Reuses the existing videoId so the current row is updated; it is null when the
                // exercise had no video row.
                val updatedExerciseVideo = ExerciseVideoEntity(
                    existingVideo?.videoId,
                    exerciseId,
                    videoUrl,
                    filePath,
                    fileManager.getDurationMillis(filePath)
                )
                database.exerciseVideoDao().insertOrUpdate(updatedExerciseVideo)
                DataResult.Success(Unit)
            } catch (exception: Exception) {
                return@withContext DataResult.Failure(exception)
            }
        }
    }
}
