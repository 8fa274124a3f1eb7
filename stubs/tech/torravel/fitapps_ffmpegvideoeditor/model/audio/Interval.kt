// Part of the stand-in for the maker's FFmpeg video editor (see FFMpeg.kt and the README).
package tech.torravel.fitapps_ffmpegvideoeditor.model.audio

/**
 * A stretch of silence in an audio sequence, in milliseconds.
 */
data class Interval(val durationMillis: Long)
