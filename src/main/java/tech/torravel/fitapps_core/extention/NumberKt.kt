package tech.torravel.fitapps_core.extention

import android.content.res.Resources
import java.math.BigDecimal
import java.math.RoundingMode

private val density: Float get() = Resources.getSystem().displayMetrics.density

/**
 * Density-independent pixels to pixels, e.g. `8.dp` or `8f.dp`.
 */
val Number.dp: Float get() = toFloat() * density

val Number.dpToPx: Float get() = toFloat() * density

/**
 * Density-independent pixels to pixels, as `dp` (`28f.px` is the pixel size of 28dp).
 */
val Number.px: Float get() = toFloat() * density

fun Float.dpToPx(): Float = this * density

fun dpToPx(dp: Number): Float = dp.toFloat() * density

fun Float.toPx(): Float = this * density

fun Int.toPx(): Float = this * density

/**
 * Pixels to density-independent pixels.
 */
fun Float.pxToDp(): Float = this / density

fun Int.pxToDp(): Float = this / density

/**
 * Rounds to [scale] decimal places, half up unless another [mode] is given.
 */
fun Double.roundTo(scale: Int, mode: RoundingMode = RoundingMode.HALF_UP): Double =
    BigDecimal.valueOf(this).setScale(scale, mode).toDouble()

fun Float.roundTo(scale: Int, mode: RoundingMode = RoundingMode.HALF_UP): Float =
    BigDecimal(toString()).setScale(scale, mode).toFloat()

fun roundTo(scale: Int, value: Double): Double = value.roundTo(scale)

fun roundTo(scale: Int, value: Float): Float = value.roundTo(scale)

// The same rounding under the names that some screens call.
fun Double.roundToDecimals(scale: Int, mode: RoundingMode = RoundingMode.HALF_UP): Double = roundTo(scale, mode)

fun Float.roundToDecimals(scale: Int, mode: RoundingMode = RoundingMode.HALF_UP): Float = roundTo(scale, mode)

fun roundToDecimals(scale: Int, value: Double): Double = roundTo(scale, value)

fun roundToDecimals(scale: Int, value: Float): Float = roundTo(scale, value)

fun Double.roundToScale(scale: Int, mode: RoundingMode = RoundingMode.HALF_UP): Double = roundTo(scale, mode)

fun Float.roundToScale(scale: Int, mode: RoundingMode = RoundingMode.HALF_UP): Float = roundTo(scale, mode)

/**
 * The value itself, or [default] when it is null.
 */
fun <T> T?.orDefault(default: T): T = this ?: default

/**
 * The value rounded half up to [scale] decimal places, as measurements are reported.
 */
fun Double.normalize(scale: Int): Double = roundTo(scale)
