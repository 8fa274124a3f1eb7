/*
 * Captures a view's on-screen pixels from its window into an ImageBitmap using PixelCopy, then
 * lets an optional draw block paint over them. createBitmap suspends on awaitView, then on
 * makeScreenShot, whose PixelCopy callback resumes the coroutine.
 */
package tech.torravel.fitapps_core_compose.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Creates hardware bitmap.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class HardwareBitmapCreator(
    private val window: Window,
    drawBlock: State<((Canvas) -> Unit)?>,
) : BitmapCreator() {

    private val drawBlock: State<((Canvas) -> Unit)?> = drawBlock

    /**
     * The draw block runs only after the copy has filled the bitmap, so its drawing lands on top
     * of the captured pixels.
     */
    override suspend fun createBitmap(): ImageBitmap {
        val view: View = awaitView()
        val imageBitmap = makeScreenShot(view)
        val canvas = Canvas(imageBitmap)
        // The State is read at call time, so the current block is used. A null block returns the
        // plain capture.
        drawBlock.value?.invoke(canvas)
        return imageBitmap
    }

    // Copies the view's area of the window into a bitmap via PixelCopy
    private suspend fun makeScreenShot(view: View): ImageBitmap {
        return suspendCancellableCoroutine { continuation ->
            val bitmap: Bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            val loc = IntArray(2)
            view.getLocationInWindow(loc)
            // For example, a 200x100 view at window position (10, 40) gives Rect(10, 40, 210,
            // 140), the window area that is copied.
            val dest = Rect(loc[0], loc[1], view.width + loc[0], loc[1] + view.height)
            // Checking isActive keeps a copy that finishes after cancellation from resuming the
            // continuation.
            val pixelCopyRequest: PixelCopy.OnPixelCopyFinishedListener =
                PixelCopy.OnPixelCopyFinishedListener { result ->
                    if (continuation.isActive) {
                        if (result == PixelCopy.SUCCESS) {
                            continuation.resume(bitmap.asImageBitmap())
                        } else {
                            // Any result other than SUCCESS makes createBitmap throw this
                            // exception.
                            continuation.resumeWithException(
                                IllegalStateException("PixelCopy failed with result $result")
                            )
                        }
                    }
                }
            // The copy result is delivered on the main thread.
            val handler = Handler(Looper.getMainLooper())
            PixelCopy.request(window, dest, bitmap, pixelCopyRequest, handler)
        }
    }
}
