/*
 * Records the screen into a content URI by mirroring the display through a MediaProjection virtual
 * display onto a MediaRecorder's input surface. start configures and prepares the recorder,
 * obtains the projection, creates the display and starts capture, returning false when setup
 * fails. The recorder, projection, display and callback are kept in fields so stopRecording,
 * called directly or from onStop, can release them. start throws if a recording is already
 * running.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder

import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.ParcelFileDescriptor
import java.io.IOException
import tech.torravel.fitapps_debugmenu.services.screen_recorder.config.RecorderConfig

class Recorder {
    private var mediaRecorder: MediaRecorder? = null
    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var projectionCallback: MediaProjection.Callback? = null

    /**
     * Set only after MediaRecorder.start succeeds and cleared by stopRecording, so start rejects a
     * second call only while capture is running.
     */
    private var recording = false

    /**
     * Inner so that onStop can call this Recorder's stopRecording when the projection stops.
     */
    inner class MediaProjectionCallback : MediaProjection.Callback() {
        override fun onStop() {
            stopRecording()
        }
    }

    fun start(
        context: Context,
        resultCode: Int,
        data: Intent,
        recorderConfig: RecorderConfig,
    ): Boolean {
        if (recording) throw IllegalStateException("start called but Recorder is already recording.")

        // Above API level S the Context-taking constructor is used; at S and below, the
        // no-argument one is used.
        val mediaRecorder = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S)
            MediaRecorder(context)
        else
            MediaRecorder()

        var pfd: ParcelFileDescriptor? = null
        try {
            val contentResolver = context.contentResolver
            // Opened in write mode; the finally block closes this descriptor after prepare,
            // whether prepare succeeded or threw IOException.
            pfd = contentResolver.openFileDescriptor(recorderConfig.output.uri, "w")!!
            val fd = pfd.fileDescriptor
            with(mediaRecorder) {
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFile(fd)

                setOutputFormat(recorderConfig.output.outputFormat)

                with(recorderConfig.video) {
                    setVideoSize(resolution.width, resolution.height)
                    setVideoEncoder(encoder)
                    setVideoEncodingBitRate(bitrate)
                    setVideoFrameRate(fps)
                }

                prepare()
            }
        } catch (e: IOException) {
            // On IOException no field has been assigned yet, so releasing the local recorder is
            // the only cleanup needed.
            e.printStackTrace()
            mediaRecorder.release()
            recording = false
            return false
        } finally {
            pfd?.close()
        }

        this.mediaRecorder = mediaRecorder
        val callback = MediaProjectionCallback()
        projectionCallback = callback

        val projectionManager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        mediaProjection = projectionManager.getMediaProjection(resultCode, data)

        mediaProjection?.run {
            registerCallback(callback, null)

            val displayWidth = recorderConfig.video.resolution.width
            val displayHeight = recorderConfig.video.resolution.height
            val virtualDisplayDpi = recorderConfig.video.virtualDisplayDpi
            val virtualDisplayFlags = DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR

            // The display takes the video resolution, so a 1080 by 1920 config mirrors the screen
            // at 1080 by 1920 into the recorder's surface.
            virtualDisplay = createVirtualDisplay("ScreenRecorder", displayWidth, displayHeight, virtualDisplayDpi,
                virtualDisplayFlags, mediaRecorder.surface, null, null
            )
        }

        try {
            mediaRecorder.start()
            recording = true
        } catch (e: IllegalStateException) {
            recording = false

            mediaProjection?.stop()
            virtualDisplay?.release()
            virtualDisplay = null
            mediaRecorder.release()
            this.mediaRecorder = null
            mediaProjection = null
            projectionCallback = null

            return false
        }

        return true
    }

    fun stopRecording(): Boolean {
        // With no recorder there is nothing to stop or release.
        if (mediaRecorder == null) return true

        // If stop throws, the finally block still resets and releases everything before false is
        // returned; the callback is unregistered before the projection is stopped, so onStop does
        // not re-enter.
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            return false
        } finally {
            mediaRecorder?.reset()
            virtualDisplay?.release()
            mediaRecorder?.release()
            mediaRecorder = null
            virtualDisplay = null
            mediaProjection?.run {
                projectionCallback?.let { unregisterCallback(it) }
                stop()
                mediaProjection = null
            }
            recording = false
        }

        return true
    }
}
