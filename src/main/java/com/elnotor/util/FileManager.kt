/*
 * Manages media storage folders under the app's internal filesDir and cacheDir. Construction
 * creates the video, audio, image, temp, ffmpeg and helpers folders, so the path fields can be
 * written into afterwards; the WorkoutData cache folder is not among them. Companion helpers act
 * on raw paths without an instance, while getMediaDuration and createExternalFilePath need the
 * Context.
 */
package com.elnotor.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class FileManager(private val context: Context) {

    val exerciseVideosDir = File(
        "${context.filesDir}${File.separator}exerciseVideos"
    )

    val exerciseAudioDir = File(
        "${context.filesDir}${File.separator}exerciseAudio"
    )

    val imagesDir = File(
        "${context.filesDir}${File.separator}images"
    )

    val tempDirectory = File(
        "${context.filesDir}${File.separator}tempDirectory"
    )


    val ffmpegDir = File(
        "${context.filesDir}${File.separator}ffmpeg"
    )

    val workoutDataCacheDir = File(context.cacheDir, "WorkoutData")

    companion object {

        // Joins a random UUID with the extension MimeTypeMap reads from the URL, so a URL ending
        // in a.mp4 gives <uuid>.mp4 and repeated calls for one URL get distinct names.
        fun generateFileName(url: String): String {
            val randomUUID = UUID.randomUUID()
            val fileExt = MimeTypeMap.getFileExtensionFromUrl(url)
            return "$randomUUID.$fileExt"
        }

        fun createDirectory(path: String) {
            File(path).mkdirs()
        }

        fun createFile(path: String): File {
            val file = File(path)
            if (!file.exists())
                file.createNewFile()
            return file
        }

        fun fileExists(path: String?): Boolean = if (path == null) {
            false
        } else {
            File(path).exists()
        }

        // Walks directories depth-first and deletes only non-directory entries; a null listFiles
        // result ends that branch without deleting anything.
        fun deleteRecursively(file: File) {
            if (file.isDirectory) {
                for (child in file.listFiles() ?: return)
                    deleteRecursively(child)
            } else {
                file.delete()
            }
        }

        // createFile first makes sure the file exists; FileOutputStream then truncates it, so the
        // bytes replace any earlier contents.
        fun writeBytes(filePath: String, bytes: ByteArray) {
            val file = createFile(filePath)
            FileOutputStream(file).use {
                it.write(bytes)
                it.flush()
                it.close()
            }
        }
    }

    init {
        createDirectory(exerciseVideosDir.absolutePath)
        createDirectory(exerciseAudioDir.absolutePath)
        createDirectory(imagesDir.absolutePath)
        createDirectory(tempDirectory.absolutePath)
        createDirectory(ffmpegDir.absolutePath)
        createDirectory(File("${context.filesDir}${File.separator}helpers").absolutePath)
    }

    /**
     * Returns the duration metadata in milliseconds, or 0 when the key is absent; setDataSource
     * failures propagate, and finally releases the retriever either way.
     */
    fun getMediaDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.fromFile(File(path)))
            val duration = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong()
            return duration ?: 0L
        } finally {
            retriever.release()
        }
    }

    /**
     * Builds a path like MB_<currentTimeMillis>.<extension> in the external folder for type, or
     * returns null when that folder is unavailable or cannot be made; the file itself is not
     * created.
     */
    fun createExternalFilePath(type: String, extension: String): String? {
        val dir = context.getExternalFilesDir(type) ?: return null
        if (!dir.exists()) {
            if (!dir.mkdirs()) return null
        }
        return "${dir.absolutePath}${File.separator}MB_${System.currentTimeMillis()}.$extension"
    }
}
