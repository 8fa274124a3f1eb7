/*
 * Implements a Coil transformation that draws the input into a new bitmap of the requested pixel
 * size. When a side is not given in pixels, it uses the input's own size for that side. The
 * constant cacheKey matches the fixed scaleFactor.
 */
package com.elnotor.ui.workout.preview.adapter.holder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import coil.size.Dimension
import coil.size.Size
import coil.transform.Transformation

// Center-crops the image into the target size and zooms it in by scaleFactor
class ExerciseImageScaleTransformation : Transformation {
    private val scaleFactor = 1.25f
    override val cacheKey: String
        get() = "com.elnotor.ExerciseImageScaleTransformation"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val matrix = Matrix()
        val destHeight = if(size.height is Dimension.Pixels) {
            (size.height as Dimension.Pixels).px
        } else {
            input.height
        }

        val destWidth = if(size.width is Dimension.Pixels) {
            (size.width as Dimension.Pixels).px
        } else {
            input.width
        }

        val scale: Float
        val dx: Float
        val dy: Float
        // Compares aspect ratios by cross-multiplying. A relatively wider input is scaled by
        // height, so its width overflows and is cropped evenly. For example, 200x100 into 100x100
        // gives scale 1.25, a drawn width of 250 and dx of -75.
        if (input.width * destHeight > destWidth * input.height) {
            scale = destHeight.toFloat() / input.height.toFloat() * scaleFactor
            dx = (destWidth - input.width * scale) * 0.5f
            dy = (destHeight - input.height * scale) * 0.5f
        } else {
            scale = destWidth.toFloat() / input.width.toFloat() * scaleFactor
            dx = (destWidth - input.width * scale) * 0.5f
            dy = (destHeight - input.height * scale) * 0.5f
        }

        matrix.setScale(scale, scale)
        matrix.postTranslate(dx + 0.5f, dy + 0.5f)
        // A null input config falls back to ARGB_8888.
        val config = input.config ?: Bitmap.Config.ARGB_8888
        val result = Bitmap.createBitmap(destWidth, destHeight, config)
        result.setHasAlpha(input.hasAlpha())
        val canvas = Canvas(result)
        canvas.drawBitmap(input, matrix, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
        // Detaches the canvas from the result before the bitmap is returned.
        canvas.setBitmap(null)
        return result
    }
}
