/*
 * Records a View into an MP4 by drawing it onto the recorder's input surface. prepareRecording
 * must run before start, because it sets the size and view that the frame drawer reads. If that
 * happens in the wrong order, the lateinit fields are not yet set when frames are drawn.
 */
package com.elnotor.ui.share.view_capruring

import android.graphics.Canvas
import android.media.MediaRecorder
import android.os.Environment
import android.os.Looper
import android.util.Size
import android.view.View
import com.elnotor.domain.util.FilesManager
import java.io.File

class ViewRecorder(
    fileManager: FilesManager
) : SurfaceMediaRecorder() {

    private lateinit var videoSize: Size

    private lateinit var recordedView: View
    /**
     * Resolved once, so every preparation writes to the same path. It is null when the file
     * manager returns no path.
     */
    internal val fileToSave: File? by lazy {
        fileManager.createFilePath(
            Environment.DIRECTORY_MOVIES,
            "mp4"
        )?.let {
            File(it)
        }
    }
    private val frameDrawer = object : SurfaceMediaRecorder.VideoFrameDrawer {
        override fun drawFrame(canvas: Canvas?) {
            canvas?.run {
                // The view is scaled to the video width on both axes. For example, a 720-pixel
                // video and a 360-pixel view give a ratio of 2, doubling the height too.
                val ratio = videoSize.width.toFloat() / recordedView.width

                scale(
                    ratio,
                    ratio
                )

                recordedView.draw(this)
            }
        }
    }

    fun prepareRecording(videoSize: Size, viewToRecord: View) {
        try {
            reset()
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setVideoSize(videoSize.width, videoSize.height)

            this.recordedView = viewToRecord
            this.videoSize = videoSize

            // The recording is set to 30 frames per second and stops after 3000 ms.
            setVideoFrameRate(30)
            setMaxDuration(3000)
            setOutputFile(fileToSave)
            prepare()
        } catch (e: Throwable) {
            // On any failure the recorder is stopped if possible, reset and released, and the
            // error is then rethrown.
            runCatching { stop() }
            reset()
            release()
            throw e
        }
    }

    override fun start() {
        // The main looper and frame drawer are installed only for a surface source, and the base
        // start always runs.
        if (usesSurfaceSource()) {
            setWorkerLooper(Looper.getMainLooper())
            setVideoFrameDrawer(frameDrawer)
        }
        super.start()
    }
}
