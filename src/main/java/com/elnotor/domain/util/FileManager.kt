/*
 * Declares file storage operations for media, downloads, cache and temporary folders, plus a
 * shared helper that names new files randomly while keeping the source extension.
 */
package com.elnotor.domain.util

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.util.UUID

interface FileManager {

    fun deleteFile(file: File)

    fun getVideoDir(): File

    fun getImageDir(): File

    fun getDownloadDir(): File

    fun getFileSize(path: String): Long

    fun getAudioDir(): File

    /** The folder of cached share images. */
    fun getCacheDir(): File

    companion object {
        /** Builds a random file name that keeps the extension found in [url]. */
        fun generateFileName(url: String): String {
            // For example, a URL ending in clip.mp4 yields a random UUID followed by .mp4.
            return "${UUID.randomUUID()}.${MimeTypeMap.getFileExtensionFromUrl(url)}"
        }
    }

    fun getTempDir(): File

    @Throws(IOException::class)
    fun createFile(path: String): File

    fun saveBitmap(bitmap: Bitmap): File?

    fun saveBytes(path: String, bytes: ByteArray)

    /**
     * Accepts a null path.
     */
    fun fileExists(path: String?): Boolean

    fun getFilePath(directory: String, fileName: String): String?
}
