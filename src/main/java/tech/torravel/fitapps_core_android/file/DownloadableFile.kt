package tech.torravel.fitapps_core_android.file

import java.io.File

/**
 * State of a file download: progress in percent while it runs, then the finished file.
 */
sealed class DownloadableFile {

    data class Progress(val progress: Float) : DownloadableFile()

    data class Complete(val file: File) : DownloadableFile()
}
