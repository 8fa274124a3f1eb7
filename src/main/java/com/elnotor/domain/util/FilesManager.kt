package com.elnotor.domain.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.elnotor.domain.model.workout.WorkoutData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's files: downloaded exercise media, generated workout videos, the running workout's
 * saved state and shared images, each in its own folder of the app's storage.
 */
@Singleton
class FilesManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private fun dir(parent: File, name: String): File = File(parent, name).apply { mkdirs() }

    fun videoDir(): String = dir(context.filesDir, VIDEO_DIR).absolutePath

    fun audioDir(): String = dir(context.filesDir, AUDIO_DIR).absolutePath

    fun getWorkoutVideoDir(): String = videoDir()

    fun getWorkoutAudioDir(): String = audioDir()

    /**
     * Generated videos that are kept between workouts.
     */
    fun cacheDirectory(): String = dir(context.cacheDir, GENERATED_DIR).absolutePath

    /**
     * Intermediate files of one video generation; cleared when it ends.
     */
    fun tempDirectory(): String = dir(context.cacheDir, TEMP_DIR).absolutePath

    fun getCacheDirs(): List<File> = listOf(File(videoDir()), File(audioDir()), File(cacheDirectory()), File(tempDirectory()))

    /**
     * Media can be cached only while the app's storage is there to hold it.
     */
    fun isCacheEnabled(): Boolean? = context.filesDir?.let { it.exists() || it.mkdirs() }

    fun exists(path: String?): Boolean = path != null && File(path).exists()

    fun fileExists(path: String?): Boolean = exists(path)

    fun writeBytes(path: String, bytes: ByteArray) {
        File(path).apply { parentFile?.mkdirs() }.writeBytes(bytes)
    }

    fun createFile(path: String): File = File(path).apply {
        parentFile?.mkdirs()
        if (!exists()) createNewFile()
    }

    /**
     * A new file path under the app's external [directory] (Environment.DIRECTORY_MOVIES and the
     * like), or null when that storage is not available.
     */
    fun createFilePath(directory: String, extension: String): String? =
        context.getExternalFilesDir(directory)?.let { File(it.apply { mkdirs() }, "${UUID.randomUUID()}.$extension").absolutePath }

    fun clearDirectory(path: String) {
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }

    fun deleteFiles(files: List<File>) {
        files.forEach { it.deleteRecursively() }
    }

    fun deleteFile(file: File) = deleteFiles(listOf(file))

    /**
     * The media's length in milliseconds, or 0 when it cannot be read.
     */
    fun getDurationMillis(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }

    fun getMediaDurationMs(path: String): Long = getDurationMillis(path)

    /**
     * Saves the bitmap as a PNG to share it; null when it cannot be written.
     */
    fun saveBitmap(bitmap: Bitmap): File? = try {
        val file = File(dir(context.cacheDir, SHARE_DIR), "${UUID.randomUUID()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: Exception) {
        null
    }

    private fun workoutDataFile(): File = File(context.filesDir, WORKOUT_DATA_FILE)

    fun saveWorkoutData(data: WorkoutData) {
        ObjectOutputStream(workoutDataFile().outputStream()).use { it.writeObject(data) }
    }

    /**
     * The saved workout, or null when none is saved or it no longer reads back (the classes
     * changed with an update).
     */
    fun getWorkoutData(): WorkoutData? = try {
        workoutDataFile().takeIf { it.exists() }
            ?.let { file -> ObjectInputStream(file.inputStream()).use { it.readObject() as? WorkoutData } }
    } catch (e: Exception) {
        null
    }

    fun removeWorkoutData() {
        workoutDataFile().delete()
    }

    companion object {
        private const val VIDEO_DIR = "videos"
        private const val AUDIO_DIR = "audio"
        private const val GENERATED_DIR = "generated_videos"
        private const val TEMP_DIR = "temp"
        private const val SHARE_DIR = "share"
        private const val WORKOUT_DATA_FILE = "workout_data"

        /**
         * The last path segment of [url], without its query: ".../a/b.mp4?x=1" gives "b.mp4".
         */
        fun getFileName(url: String): String = url.substringBefore('?').substringAfterLast('/')
    }
}
