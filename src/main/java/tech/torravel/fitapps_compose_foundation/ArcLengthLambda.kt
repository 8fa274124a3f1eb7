package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.geometry.Size
import kotlin.math.PI

/**
 * Calculating the angle (0..360) knowing the arc length:
 *
 * L - arc length
 * R - arc radius (canvas)
 *
 * Arc angle in degrees: (360/(2*PI*R)) * L.
 *
 * Here L is half of gapDistance and 2 * R is the smaller canvas dimension.
 *
 * gapDistance - the distance between the ends of the arc
 *
 */
internal class ArcLengthLambda(
    private val gapDistance: Float,
) : (
    // Canvas size
    Size
) -> Float {
    /**
     * With gapDistance 20 and a 100 px smaller side, the angle is 360 * 10 / (100 * PI), about
     * 11.46 degrees.
     */
    override fun invoke(canvasSize: Size): Float =
        ((360 * ((gapDistance / 2) / (canvasSize.minDimension.toDouble() * PI)))).toFloat()
}
