/*
 * Renders the awaited view into a new ImageBitmap of the view's size, then lets an optional
 * callback draw on the same canvas.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.nativeCanvas

internal class SoftwareBitmapCreator(drawCallback: State<((Canvas) -> Unit)?>) :
    BitmapCreator() {
    private val drawCallback: State<((Canvas) -> Unit)?> = drawCallback

    override suspend fun createBitmap(): ImageBitmap {
        return awaitView().let { view ->
                ImageBitmap(
                    view.width, view.height
                ).also { bitmap ->
                    val canvas = Canvas(bitmap)
                    view.draw(canvas.nativeCanvas)
                    // Runs after view.draw so its output lies on top; a null value draws nothing
                    // extra.
                    drawCallback.value?.invoke(canvas)
                }
            }
    }
}
