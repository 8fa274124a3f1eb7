// Part of the stand-in for the maker's FFmpeg video editor (see FFMpeg.kt and the README).
package tech.torravel.fitapps_ffmpegvideoeditor.model.audio

/**
 * An audio file played in an audio sequence.
 */
data class Sound(val path: String)
