/*
 * Implements FileManager on app storage: the constructor creates fixed folders under the app's
 * internal files directory, and getters hand them out. Saved pictures instead go to timestamped
 * files under external app storage. saveBitmap gets its path from getFilePath, and saveBytes opens
 * its target through createFile. Deletion walks a tree through the companion's recursive helper.
 * Media duration is read by a retriever that is released after each call.
 */
package com.elnotor.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import com.elnotor.domain.util.FileManager
import java.io.File
import java.io.FileOutputStream

class FileManagerImpl(
    private val context: Context
) : FileManager {

    companion object {
        /**
         * mkdirs also creates missing parents; its Boolean result is ignored, so a failed creation
         * goes unnoticed.
         */
        fun createDirectory(path: String) {
            val directory = File(path)
            directory.mkdirs()
        }

        // Deletes the files of a tree; the directories themselves are kept.
        fun deleteRecursively(file: File) {
            if (file.isDirectory) {
                val files = file.listFiles()

                // listFiles gives null when the folder cannot be listed, and the walk of this
                // branch then stops.
                if (files == null) {
                    return
                }

                for (child in files) {
                    deleteRecursively(child)
                }
            } else {
                file.delete()
            }
        }
    }

    private val tempDir: File = File("${context.filesDir}" + File.separator + "tempDirectory")
    private val videoDir: File = File("${context.filesDir}" + File.separator + "exerciseVideos")
    private val cacheDir: File = File("${context.filesDir}" + File.separator + "images")
    private val audioDir: File = File("${context.filesDir}" + File.separator + "exerciseAudio")
    private val downloadDir: File = File("${context.filesDir}" + File.separator + "ffmpeg")

    /**
     * Unlike the other folders, this one sits under the cache directory and is not created in
     * init.
     */
    private val imageDir: File = context.cacheDir.resolve("WorkoutData")

    init {
        val helpersDir = File("${context.filesDir}" + File.separator + "helpers")
        createDirectory(videoDir.absolutePath)
        createDirectory(audioDir.absolutePath)
        createDirectory(cacheDir.absolutePath)
        createDirectory(tempDir.absolutePath)
        createDirectory(downloadDir.absolutePath)
        createDirectory(helpersDir.absolutePath)
    }


    override fun getFilePath(directory: String, extension: String): String? {
        // getExternalFilesDir returns null when external storage is unavailable, so callers get
        // null instead of a path.
        val pictures = context.getExternalFilesDir(directory) ?: return null

        if (!pictures.exists() && !pictures.mkdirs()) {
            return null
        }
        // The name comes from the current millisecond, as MB_<millis>.jpg, so two calls in the
        // same millisecond yield the same path.
        val timeStamp = System.currentTimeMillis().toString()
        val fileName = "MB_$timeStamp"

        return pictures.absolutePath + File.separator + fileName + "." + extension
    }

    override fun fileExists(path: String?): Boolean {
        if (path == null) return false
        return File(path).exists()
    }

    override fun getCacheDir(): File = cacheDir

    override fun saveBitmap(bitmap: Bitmap): File? {
        val path = getFilePath(Environment.DIRECTORY_PICTURES, "jpg")

        // A null path yields null; otherwise the JPEG is written at quality 90 and the file is
        // returned.
        return path?.let {
            File(it).apply {
                FileOutputStream(this.absolutePath).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
            }
        }

    }

    override fun deleteFile(file: File) {
        deleteRecursively(file)
    }

    override fun saveBytes(filePath: String, array: ByteArray) {
        return FileOutputStream(createFile(filePath)).use { outputStream ->
            outputStream.write(array)

            outputStream.flush()
            outputStream.close()
        }
    }

    override fun getAudioDir(): File = audioDir

    /**
     * createNewFile needs the parent folder to exist; an existing file is kept and later
     * overwritten by saveBytes.
     */
    override fun createFile(path: String): File {
        return File(path).apply {
            if (!this@apply.exists()) {
                this@apply.createNewFile()
            }
        }
    }

    override fun getImageDir(): File = imageDir

    override fun getDownloadDir(): File = downloadDir

    // Returns the media duration in milliseconds, or 0 when it is not available.
    override fun getFileSize(path: String): Long {
        val mmr = MediaMetadataRetriever()

        // The finally block releases the retriever even when setDataSource or toLong throws.
        try {
            mmr.setDataSource(context, Uri.fromFile(File(path)))

            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            return duration ?: 0L
        } finally {
            mmr.release()
        }
    }

    override fun getTempDir(): File = tempDir

    override fun getVideoDir(): File = videoDir
}
