/*
 * Keeps local media in step across the database, files on disk and the network API, and turns
 * stored rows into domain models. For story images, the list built by imagesHelper is the
 * reference: the table is replaced when the counts differ, and missing files are downloaded in
 * parallel. Audio tracks are scoped by the device language code. Their catalogue is fetched once
 * per language, and then each row without a file path gets its file downloaded and its row
 * rewritten. Exercise audio and video are fetched per exercise and upserted with the existing row
 * id, so a repeat download updates the row instead of adding one.
 */
package com.elnotor.data.repository

import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.data.db.entity.ExerciseAudioEntity
import com.elnotor.data.db.entity.ExerciseVideoEntity
import com.elnotor.data.local.db.mapper.AudioTrackEntityMapper
import com.elnotor.data.mapper.AudioTrackMapper
import com.elnotor.data.mapper.StoriesImageMapper
import com.elnotor.data.mapper.StoriesImageParams
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.exception.NoInternetConnectionException
import com.elnotor.domain.model.enums.AudioTrackCategory
import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.domain.util.FileManager
import com.elnotor.ui.share.ImagesHelper
import com.elnotor.util.FileManagerImpl
import java.io.File
import java.time.Duration
import java.util.Locale
import javax.inject.Singleton
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Holds no mutable fields of its own. Every method reads and writes state only through the DAOs
 * and the file manager, so one call sees another's effects only through what was stored.
 */
@Singleton
class MultimediaRepositoryImpl(
    private val apiService: ApiService,
    private val database: PersistenceDatabase,
    private val audioTrackEntityMapper: AudioTrackEntityMapper,
    private val fileManager: FileManagerImpl,
    private val imagesHelper: ImagesHelper,
    private val audioTrackMapper: AudioTrackMapper,
    private val storiesImageMapper: StoriesImageMapper
) : MultimediaRepository {

    /**
     * Compares only counts. For example, 12 built items against 12 rows causes no write, even if
     * their contents differ, while 13 against 12 replaces the whole table.
     */
    override suspend fun populateImagesDbIfNeeded() {
        val items = imagesHelper.buildImageList()
        if (items.size != database.storiesImageDao().getCount()) {
            database.storiesImageDao().replaceAll(items)
        }
    }

    /**
     * Maps every row of the category with isRandom false. A category with no rows gives an empty
     * list.
     */
    override suspend fun getImagesByCategory(category: String): List<StoriesImage> {
        return database.storiesImageDao().getByCategory(category).map {
            storiesImageMapper.map(
                StoriesImageParams(
                    entity = it,
                    isRandom = false
                )
            )
        }
    }

    /**
     * The exclusion list goes straight to the DAO query. The result is null when the DAO finds no
     * row, and a found row is marked with isRandom true.
     */
    override suspend fun getRandomImageByCategory(
        category: String,
        excludeIds: ArrayList<Int>
    ): StoriesImage? {
        return database.storiesImageDao().getRandomByCategory(category, excludeIds)?.let {
            storiesImageMapper.map(
                StoriesImageParams(
                    entity = it,
                    isRandom = true
                )
            )
        }
    }

    override suspend fun getImage(id: Int): StoriesImage? {
        return database.storiesImageDao().getById(id)?.let {
            storiesImageMapper.map(
                StoriesImageParams(
                    entity = it,
                    isRandom = false
                )
            )
        }
    }

    /**
     * Returns true on a count mismatch without checking files. Otherwise it returns true when any
     * distinct stored path has no file on disk.
     */
    override suspend fun isNeedToDownloadStoryImages(): Boolean {
        val dbImages = database.storiesImageDao().getAll()
        val configImages = imagesHelper.buildImageList()

        // 1. If count is different, we definitely need to sync
        if (dbImages.size != configImages.size) return true

        // 2. If counts match, check if any local file is missing
        return dbImages.distinctBy { it.filePath }
            .any { !fileManager.fileExists(it.filePath) }
    }

    /**
     * Launches one async download per distinct file path, so rows sharing a file fetch it once.
     * awaitAll waits for all of them, and a failing download fails the whole call.
     */
    override suspend fun loadImages() {
        withContext(Dispatchers.IO) {
            database.storiesImageDao().getAll()
                .distinctBy { it.filePath }
                .map { image ->
                    async {
                        // A row with a null path has nowhere to be saved, so it is skipped.
                        image.filePath?.let { path ->
                            if (!fileManager.fileExists(path)) {
                                downloadImage(
                                    url = image.url,
                                    filePath = path
                                )
                            }
                        }
                    }
                }.awaitAll()
        }
    }

    /**
     * Returns true when the current language has no rows. Otherwise it returns true when
     * countOutdated reports any row, and false only when that count is zero.
     */
    override suspend fun isNeedToDownloadAudioTracks(): Boolean = withContext(Dispatchers.IO) {
        val currentLocale = getCurrentLanguage()
        val dbCount = database.audioTrackDao().countByLanguage(currentLocale)

        // No tracks stored for the current language yet
        if (dbCount == 0) return@withContext true

        val remTracks = database.audioTrackDao().countOutdated(currentLocale)

        return@withContext remTracks != 0
    }

    /**
     * Must run before getAudioTracksForVideo can return tracks for a new language, since that
     * method reads only the database.
     */
    override suspend fun loadAudioTracks() {
        withContext(Dispatchers.IO) {
            val currentLocale = getCurrentLanguage()
            val dbCount = database.audioTrackDao().countByLanguage(currentLocale)

            // The catalogue is fetched only when the language has no rows. Later calls reuse the
            // stored rows and only fill in missing files.
            if (dbCount == 0) {
                val entities = audioTrackEntityMapper.map(apiService.getAudioTracks())
                database.audioTrackDao().insertAll(entities)
            }

            // Only rows whose filePath is null get a download task.
            database.audioTrackDao().getAllByLanguage(currentLocale)
                .filter { it.filePath == null }
                .map { item ->
                    async {
                        withContext(Dispatchers.IO) {
                            // Re-reads the row by id, so the latest stored state is used. If the
                            // row is gone, the task ends without downloading.
                            val audioTrack =
                                database.audioTrackDao().getById(item.id) ?: return@withContext
                            val url = item.audioUrl

                            // Checks the re-read row, so a row whose file was saved after the list
                            // was read is not downloaded again.
                            if (!fileManager.fileExists(audioTrack.filePath)) {
                                val bytes = apiService.downloadByUrl(url).bytes()
                                // The name is prefixed with the language code, for example "<audio
                                // dir>/en_<generated name>".
                                val filePath =
                                    "${fileManager.getAudioDir()}/${getCurrentLanguage()}_${
                                        FileManager.generateFileName(url)
                                    }"
                                fileManager.saveBytes(filePath, bytes)
                                // Rebuilds the row under the same id with all other fields copied,
                                // adding the saved path and its size on disk.
                                database.audioTrackDao().insert(
                                    AudioTrackEntity(
                                        id = audioTrack.id,
                                        filePath = filePath,
                                        audioUrl = audioTrack.audioUrl,
                                        locale = audioTrack.locale,
                                        title = audioTrack.title,
                                        subtitle = audioTrack.subtitle,
                                        category = audioTrack.category,
                                        sortOrder = audioTrack.sortOrder,
                                        fileSize = fileManager.getFileSize(filePath)
                                    )
                                )
                            }
                        }
                    }
                }
                .awaitAll()
        }
    }

    override suspend fun getAudioTracksForVideo(
        duration: Duration,
        exerciseType: Exercise.Type,
        repetitions: Int?,
        finishOnly: Boolean
    ): List<AudioTrack> = withContext(Dispatchers.IO) {
        val sDuration = duration.seconds.toFloat()
        // Rounds the length to the nearest 10 seconds and converts it to milliseconds. For
        // example, 47 s gives 4.7, which rounds to 5 and becomes 50000. 44 s gives 40000. 45 s
        // gives 4.5, which roundToLong rounds up to 50000.
        val durationRounded = (sDuration / 10.0f).roundToLong() * 10 * 1000
        val currentLocale = getCurrentLanguage()
        val entities = mutableListOf<AudioTrackEntity?>().apply {
            // Repetition and weight exercises take this branch only with a non-null count. Without
            // a count, they fall through to the finishOnly check or to the timed list.
            if ((exerciseType == Exercise.Type.REPETITIONS || exerciseType == Exercise.Type.WEIGHT) && repetitions != null) {
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.START, currentLocale))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.MOTIVATION_START, currentLocale))
                add(database.audioTrackDao().getByRepetitions(AudioTrackCategory.REPETITIONS, repetitions, currentLocale))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.FINISH, currentLocale))
            } else if (finishOnly) {
                // finishOnly is consulted only when the repetition branch was not taken.
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.FINISH, currentLocale))
            } else {
                // The rounded millisecond value selects the time announcement. Any lookup that
                // finds nothing adds null.
                add(database.audioTrackDao().getByTime(AudioTrackCategory.TIME, durationRounded, currentLocale))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.START, currentLocale))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.MOTIVATION_START, currentLocale))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.BREATHE, currentLocale))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.MOTIVATION_END, currentLocale))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.TIME_LEFT, currentLocale))
                add(database.audioTrackDao().getByCategory(AudioTrackCategory.FINISH, currentLocale))
            }
        }

        // Drops categories with no stored track while keeping the order in which they were added,
        // so the list can be shorter than the lookups or empty.
        entities.filterNotNull().map { audioTrackMapper.map(it) }
    }

    /**
     * Nothing is downloaded when the stored file for this exercise and type exists, even if the
     * URL differs from the stored one.
     */
    override suspend fun downloadExerciseAudio(url: String, id: Int, type: ExerciseAudio.Type) =
        withContext(Dispatchers.IO) {
            val exerciseAudio = database.exerciseAudioDao().getByExerciseIdAndType(id, type.id)

            if (!fileManager.fileExists(exerciseAudio?.path)) {
                val response = withContext(Dispatchers.IO) {
                    apiService.downloadByUrlResponse(url)
                }
                // A non-successful response or a missing body leaves bytes null.
                val bytes = if (response.isSuccessful) {
                    response.body()?.bytes()
                } else null

                if (bytes != null) {
                    // Unlike audio tracks, this name has no language prefix.
                    val filePath =
                        "${fileManager.getAudioDir()}/${FileManager.generateFileName(url)}"
                    fileManager.saveBytes(filePath, bytes)
                    // Passing the existing row's id, or null when there is none, makes the upsert
                    // update that row rather than add a second one.
                    database.exerciseAudioDao().upsert(
                        ExerciseAudioEntity(
                            id = exerciseAudio?.id,
                            exerciseId = id,
                            audioUrl = url,
                            path = filePath,
                            fileSize = fileManager.getFileSize(filePath),
                            type = type.id
                        )
                    )
                } else {
                    // Raised for every failed download here, whatever the response status was.
                    throw NoInternetConnectionException()
                }
            }
        }


    override suspend fun downloadExerciseVideo(url: String, id: Int) {
        withContext(Dispatchers.IO) {
            val exerciseVideo = database.exerciseVideoDao().getByExerciseId(id)

            // Skips work only when the file exists and the URL is unchanged. A changed URL or a
            // missing file leads to a fresh download.
            if (fileManager.fileExists(exerciseVideo?.path) && url == exerciseVideo?.url) {
                return@withContext
            }

            // Deletes the previous file before fetching, so a replaced video's old file does not
            // stay on disk.
            exerciseVideo?.path?.let {
                File(it).delete()
            }

            val response = withContext(Dispatchers.IO) {
                apiService.downloadByUrlResponse(url)
            }
            val bytes = if (response.isSuccessful) {
                response.body()?.bytes()
            } else null

            if (bytes != null) {
                // Videos are saved under the temp directory, whereas audio goes under the audio
                // directory.
                val filePath = "${fileManager.getTempDir()}/${
                    FileManager.generateFileName(url)
                }"
                fileManager.saveBytes(filePath, bytes)
                database.exerciseVideoDao().upsert(
                    ExerciseVideoEntity(
                        id = exerciseVideo?.id,
                        exerciseId = id,
                        url = url,
                        path = filePath,
                        fileSize = fileManager.getFileSize(filePath)
                    )
                )
            } else {
                throw NoInternetConnectionException()
            }
        }
    }

    /**
     * Only runs the DAO's deleteAll. It is not a suspend function and switches no dispatcher, so
     * the caller's thread runs the query.
     */
    override fun clearExerciseVideos() {
        database.exerciseVideoDao().deleteAll()
    }

    /**
     * Reads the whole response into memory before writing. Only the network call is moved to IO,
     * so saveBytes runs in the caller's context, which is already IO when called from loadImages.
     */
    private suspend fun downloadImage(
        url: String,
        filePath: String
    ) {
        val bytes = withContext(Dispatchers.IO) {
            apiService.downloadByUrl(url).bytes()
        }
        fileManager.saveBytes(filePath, bytes)
    }

    /**
     * Returns only the language code, for example "en" for an en_US default. This string is the
     * locale key for every audio-track query and file prefix.
     */
    private fun getCurrentLanguage(): String {
        return Locale.getDefault().language
    }
}
