/*
 * Draws the awaited view into a new bitmap sized to the view's width and height, then runs the
 * optional extra drawing over it on the same canvas.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.nativeCanvas

/**
 *  Creates a bitmap by drawing the view onto a software canvas.
 */
internal class SoftwareBitmapCreator(
    additionalDrawing: State<((Canvas) -> Unit)?>,
) : BitmapCreator() {

    private val additionalDrawing: State<((Canvas) -> Unit)?> = additionalDrawing

    override suspend fun createBitmap(): ImageBitmap {
        val notNullView = awaitView()
        val bitmap = ImageBitmap(notNullView.width, notNullView.height)
        val canvas = Canvas(bitmap)
        notNullView.draw(canvas.nativeCanvas)
        // Read at call time, so the latest lambda held by the State is used; null skips the extra
        // drawing.
        additionalDrawing.value?.invoke(canvas)
        return bitmap
    }
}
