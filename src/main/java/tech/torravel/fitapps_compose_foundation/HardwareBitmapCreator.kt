/*
 * Captures the pixels under a view in a window into an ImageBitmap with PixelCopy, then lets an
 * optional drawing callback paint on the result. createBitmap waits for the view through
 * awaitView, sizes an ARGB_8888 bitmap to it, finds its rectangle in window coordinates, and
 * suspends until the copy listener runs on the main looper. The callback is read from State only
 * after the copy, so the value current at that moment is the one used.
 */
package tech.torravel.fitapps_compose_foundation

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class HardwareBitmapCreator(
    private val window: Window,
    private val additionalDrawing: State<(Canvas.() -> Unit)?>,
) : BitmapCreator() {

    override suspend fun createBitmap(): ImageBitmap {
        val view = awaitView()

        // Bitmap.createBitmap throws if the view's width or height is zero.
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888,
        )

        val location = IntArray(2) { 0 }
        view.getLocationInWindow(location)
        // The view's size is offset by its window position. A 200x100 view at (10, 40) gives
        // Rect(10, 40, 210, 140), the source area PixelCopy reads.
        val rect = Rect(
            location[0],
            location[1],
            location[0] + view.width,
            location[1] + view.height,
        )

        val imageBitmap = suspendCancellableCoroutine<ImageBitmap> { continuation ->
            PixelCopy.request(
                /* source = */ window,
                /* srcRect = */ rect,
                /* dest = */ bitmap,
                /* listener = */ { result ->
                    if (!continuation.context.isActive) {
                        // The caller is no longer active, so the continuation has already completed.
                        return@request
                    }

                    // Any result other than success reaches the caller as an IllegalStateException
                    // thrown from the suspended call, so no partial bitmap is returned.
                    if (result != PixelCopy.SUCCESS) {
                        continuation.resumeWithException(
                            IllegalStateException("PixelCopy failed with result $result"),
                        )
                        return@request
                    }

                    continuation.resume(bitmap.asImageBitmap())
                },
                /* listenerThread = */ Handler(Looper.getMainLooper()),
            )
        }

        val canvas = Canvas(imageBitmap)
        // This draws into the same pixels that were copied, so the returned bitmap shows the
        // capture with the drawing on top. A null callback leaves the capture unchanged.
        additionalDrawing.value?.invoke(canvas)

        return imageBitmap
    }
}
