// Part of the stand-in for the maker's FFmpeg video editor (see FFMpeg.kt and the README).
package tech.torravel.fitapps_ffmpegvideoeditor.model.video

/**
 * A video clip on disk and its length in milliseconds.
 */
data class Video(
    val duration: Long,
    val path: String,
)
