package tech.torravel.fitapps_core_android.file

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Downloads files into the app's storage and reuses copies that are already there.
 */
class FileManager(context: Context) {

    private val appContext = context.applicationContext

    val cacheDir: File
        get() = appContext.cacheDir

    /**
     * Emits Complete at once when [file] already holds data; otherwise streams [downloadUrl] into
     * a temporary file next to it, emitting the progress in percent when the size is known, and
     * moves it into place only when the whole body has arrived.
     */
    fun downloadFileIfNotCached(file: File, downloadUrl: String): Flow<DownloadableFile> = flow {
        if (file.exists() && file.length() > 0) {
            emit(DownloadableFile.Complete(file))
            return@flow
        }
        file.parentFile?.mkdirs()
        val tempFile = File(file.parentFile, file.name + ".part")
        val connection = URL(downloadUrl).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) {
                throw IOException("Download of $downloadUrl failed: HTTP ${connection.responseCode}")
            }
            val totalBytes = connection.contentLengthLong
            connection.inputStream.use { input ->
                tempFile.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var copied = 0L
                    var lastPercent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        copied += read
                        if (totalBytes > 0) {
                            val percent = (copied * 100 / totalBytes).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                emit(DownloadableFile.Progress(percent.toFloat()))
                            }
                        }
                    }
                }
            }
            if (!tempFile.renameTo(file)) {
                tempFile.copyTo(file, overwrite = true)
                tempFile.delete()
            }
            emit(DownloadableFile.Complete(file))
        } finally {
            connection.disconnect()
            if (tempFile.exists()) tempFile.delete()
        }
    }.flowOn(Dispatchers.IO)

    private companion object {
        const val BUFFER_SIZE = 8 * 1024
    }
}
