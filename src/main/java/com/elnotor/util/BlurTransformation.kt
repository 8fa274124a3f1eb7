/*
 * Coil transformation that returns a smaller, blurred bitmap. transform downsamples the input and
 * unpacks it into an int array. It then runs three horizontal-then-vertical passes, alternating
 * between two arrays, and writes the result back. The requested size is ignored; the output keeps
 * the input size divided by sampling.
 */
package com.elnotor.util

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.scale
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs an image for a background behind text: the bitmap is scaled down by [sampling], box
 * blurred three times with [radius] (close to a Gaussian blur), and shown scaled back up by the
 * image view.
 */
class BlurTransformation(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Int = 10,
    private val sampling: Int = 4,
) : Transformation {

    /**
     * Coil caches results by this key, so instances with the same radius and sampling share them;
     * the context is not part of it.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Integer division clamped to 1: a 10x3 input at sampling 4 becomes 2x1, never 0 wide.
        val width = (input.width / sampling).coerceAtLeast(1)
        val height = (input.height / sampling).coerceAtLeast(1)
        // copy gives a mutable ARGB_8888 bitmap, which setPixels needs, with four 8-bit channels
        // per pixel for the arithmetic below.
        val scaled = input.scale(width, height, filter = true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Each pass reads one array and writes the other, so after the vertical pass the result is
        // back in pixels.
        repeat(3) {
            boxBlur(pixels, buffer, width, height, radius, horizontal = true)
            boxBlur(buffer, pixels, width, height, radius, horizontal = false)
        }
        scaled.setPixels(pixels, 0, width, 0, 0, width, height)
        return scaled
    }

    /**
     * One pass of a moving-average blur along rows or columns, clamping at the edges.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // With radius 10, the window is 21 pixels, and each output is the integer average over it.
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            fun index(i: Int): Int {
                // Clamping at the ends repeats the first or last pixel for window positions past
                // the edge.
                val p = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + p else p * width + line
            }
            var a = 0; var r = 0; var g = 0; var b = 0
            // Seeds the sums for position 0; the left half of the window is clamped to pixel 0.
            for (i in -radius..radius) {
                val c = src[index(i)]
                // ushr keeps alpha in 0..255 instead of going negative for opaque pixels.
                a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
            }
            for (i in 0 until length) {
                // Each sum stays within 255 times window, so each average is 0..255 and fits its
                // byte.
                dst[index(i)] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                // Sliding the window drops i-radius and adds i+radius+1, so each next position
                // costs two reads, not a full window.
                val out = src[index(i - radius)]
                val inc = src[index(i + radius + 1)]
                a += (inc ushr 24) - (out ushr 24)
                r += ((inc shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inc shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inc and 0xFF) - (out and 0xFF)
            }
        }
    }
}
