/*
 * Configuration calls pass through to MediaRecorder and also keep the source and frame rate for
 * the drawing loop. start schedules drawFrameTask on a Handler, and stop, reset and release each
 * cancel it before the recorder acts. setWorkerLooper and setVideoFrameDrawer must be called
 * before start, because start reads them once.
 */
package com.elnotor.ui.share.view_capruring

import android.graphics.Canvas
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper

/**
 * A MediaRecorder that, with VideoSource.SURFACE, feeds its input surface itself: once started it
 * draws one frame per frame-rate tick through the [VideoFrameDrawer] on the worker looper, until
 * it is stopped, reset or released.
 */
open class SurfaceMediaRecorder : MediaRecorder() {

    fun interface VideoFrameDrawer {
        fun drawFrame(canvas: Canvas?)
    }

    private var videoSource: Int? = null
    private var frameRate = DEFAULT_FRAME_RATE
    private var workerLooper: Looper? = null
    private var frameDrawer: VideoFrameDrawer? = null
    private var handler: Handler? = null
    private var isRecording = false

    private val drawFrameTask = object : Runnable {
        override fun run() {
            // Once drawing has stopped, a pending run ends the chain here without locking the
            // surface.
            if (!isRecording) return
            val canvas = surface.lockCanvas(null)
            try {
                frameDrawer?.drawFrame(canvas)
            } finally {
                surface.unlockCanvasAndPost(canvas)
            }
            // The delay uses integer division: at the default 30 fps it is 1000 / 30 = 33 ms, so
            // frames come slightly faster than 30 per second.
            handler?.postDelayed(this, 1000L / frameRate)
        }
    }

    override fun setVideoSource(video_source: Int) {
        super.setVideoSource(video_source)
        videoSource = video_source
    }

    override fun setVideoFrameRate(rate: Int) {
        super.setVideoFrameRate(rate)
        // A rate of zero or below still goes to the recorder but is never used for drawing, so the
        // delay division can't divide by zero.
        if (rate > 0) frameRate = rate
    }

    fun usesSurfaceSource(): Boolean = videoSource == VideoSource.SURFACE

    fun setWorkerLooper(looper: Looper) {
        workerLooper = looper
    }

    fun setVideoFrameDrawer(drawer: VideoFrameDrawer) {
        frameDrawer = drawer
    }

    override fun start() {
        super.start()
        isRecording = true
        if (usesSurfaceSource() && frameDrawer != null) {
            // With no worker looper set, frames are drawn on the main thread.
            handler = Handler(workerLooper ?: Looper.getMainLooper()).also { it.post(drawFrameTask) }
        }
    }

    /** Stops a running recording; does nothing when none runs. */
    fun stopRecording() {
        if (isRecording) stop()
    }

    override fun stop() {
        // Drawing is cancelled before the recorder stops, so no new frame is scheduled against a
        // stopped recorder.
        stopDrawing()
        super.stop()
    }

    override fun reset() {
        stopDrawing()
        super.reset()
    }

    override fun release() {
        stopDrawing()
        super.release()
    }

    private fun stopDrawing() {
        isRecording = false
        handler?.removeCallbacks(drawFrameTask)
        handler = null
    }

    private companion object {
        const val DEFAULT_FRAME_RATE = 30
    }
}
