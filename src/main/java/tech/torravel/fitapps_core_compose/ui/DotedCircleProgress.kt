/*
 * Draws a 50dp ring of evenly spaced dots: a faint full track under a stronger arc whose length
 * follows progress out of max. drawWithCache works out the centering, the arc size and the dash
 * pattern once per size change. Both arcs then draw with the same dashes, so the progress dots sit
 * on the track dots.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun DotedCircleProgress(
  progress: Int,
  max: Int,
  modifier: Modifier = Modifier,
  strokeWidth: Dp = 4.dp,
  dotSize: Dp = 4.dp,
  progressColor: Color = MaterialTheme.colors.primary,
  trackColor: Color = progressColor.copy(
    alpha = 0.25f,
  ),
) {
  Spacer(
    modifier = modifier
      .size(50.dp)
      .drawWithCache {
        val dotSizePx = dotSize.toPx()
        // Centers a square of the smaller side and insets it by half the dot size so the round
        // stroke stays inside; e.g. 60x50 px with 4 px dots gives (7, 2).
        val topLeft = Offset(
          (dotSizePx / 2).plus(maxOf((size.width - size.height) / 2, 0f)),
          (dotSizePx / 2).plus(maxOf((size.height - size.width) / 2, 0f)),
        )
        val arcSize = Size(
          width = size.minDimension - dotSizePx,
          height = size.minDimension - dotSizePx,
        )
        val circumference = Math.PI * arcSize.width
        // max sets the dot count and strokeWidth the wanted gap between dots.
        val (dotLength, spaceLength) = this.computeDashParams(
          length = circumference.toFloat(),
          segments = max,
          dotSize = dotSizePx,
          spaceLength = strokeWidth.toPx(),
        )
        onDrawBehind {
          // Background line
          drawArc(
            startAngle = -90f,
            sweepAngle = 359f,
            useCenter = false,
            color = trackColor,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(
              width = dotSizePx,
              cap = StrokeCap.Round,
              pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dotLength, spaceLength),
                phase = 0f,
              ),
            ),
          )
          // Progress line
          drawArc(
            startAngle = -90f,
            sweepAngle = (progress / max.toFloat() * 360f).let {
              // E.g. 8 of 10 gives 288 degrees; progress past max is held at the track's 359.
              if (it <= 359f) {
                it
              } else {
                359f
              }
            },
            useCenter = false,
            color = progressColor,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(
              width = dotSizePx,
              cap = StrokeCap.Round,
              pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dotLength, spaceLength),
                phase = 0f,
              ),
            ),
          )
        }
      },
  )
}

/**
 * Returns an on/off pattern whose period is length / segments. The on part is the leftover space
 * and the off part is the gap plus the dot size, because a round cap adds half a dot to each end
 * of every dash. E.g. length 100, 10 segments, dot 4, space 4 gives on 2 and off 8, for a period
 * of 10.
 */
private fun Density.computeDashParams(
  length: Float,
  segments: Int,
  dotSize: Float,
  spaceLength: Float
): DashParams {
  val gaps = spaceLength * segments
  val dots = dotSize * segments
  return when {
    // On overflow, shrinks the gap and then the dot toward 1dp and retries, at least 1 px lower
    // each time; e.g. length 60, 1dp = 2 px: the gap becomes 2, giving on 0 and off 6.
    gaps + dots > length -> {
      val savedSpaceLength: Float
      val savedDotLength: Float
      val deprecatedVal = 1.dp.toPx()
      when {
        spaceLength > deprecatedVal -> {
          savedSpaceLength = ((length - dots) / segments).coerceAtMost(spaceLength - 1f).coerceAtLeast(deprecatedVal)
          savedDotLength = dotSize
        }
        dotSize > deprecatedVal -> {
          savedSpaceLength = spaceLength
          savedDotLength = ((length - gaps) / segments).coerceAtMost(dotSize - 1f).coerceAtLeast(deprecatedVal)
        }
        else -> return DashParams(0f, 0f)
      }
      computeDashParams(length, segments, savedDotLength, savedSpaceLength)
    }
    else -> DashParams(
      dotLength = (length - (gaps + dots)) / segments,
      spaceLength = spaceLength + dotSize,
    )
  }
}
