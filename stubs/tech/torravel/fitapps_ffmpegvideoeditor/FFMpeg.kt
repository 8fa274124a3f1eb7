// Stand-in for the maker's FFmpeg video editor: the native engine cannot run under the JVM (see the README).
package tech.torravel.fitapps_ffmpegvideoeditor

import java.io.File
import tech.torravel.fitapps_ffmpegvideoeditor.model.audio.Interval
import tech.torravel.fitapps_ffmpegvideoeditor.model.audio.Sound
import tech.torravel.fitapps_ffmpegvideoeditor.model.video.Video

/**
 * Stand-in for the maker's FFmpeg video editor, which no registry serves. No encoder runs here:
 * every step hands its input clip on unchanged, copied to the output path, so the clips play at
 * their source length and without the mixed-in voice tracks. Durations are in milliseconds.
 */
class FFMpeg {

    /** Writes a clip meant to repeat [video] until it lasts [durationMillis]. */
    fun createVideoWithDuration(video: Video, durationMillis: Long, outputPath: String) {
        copy(video.path, outputPath)
    }

    /** Writes a clip meant to be the first [durationMillis] of the input. */
    fun createCropVideo(durationMillis: Long, inputPath: String, outputPath: String) {
        copy(inputPath, outputPath)
    }

    /**
     * Writes the audio sequence of [Sound] and [Interval] items; with no encoder the output file
     * stays empty.
     */
    fun createAudioFile(outputPath: String, items: List<Any>) {
        require(items.all { it is Sound || it is Interval }) { "Only Sound and Interval items are allowed" }
        File(outputPath).writeBytes(ByteArray(0))
    }

    /** Writes the clip at [videoPath] with the audio at [audioPath] as its sound track. */
    fun mixAudioWithVideo(videoPath: String, audioPath: String, outputPath: String) {
        copy(videoPath, outputPath)
    }

    /** Writes a re-encoded copy of the clip. */
    fun createCompressedVideo(inputPath: String, outputPath: String) {
        copy(inputPath, outputPath)
    }

    private fun copy(inputPath: String, outputPath: String) {
        if (inputPath != outputPath) File(inputPath).copyTo(File(outputPath), overwrite = true)
    }
}
