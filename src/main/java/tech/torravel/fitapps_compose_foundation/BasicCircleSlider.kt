/*
 * Draws a circular slider: a ring drawn by basicArcProgress, with a round thumb placed at the
 * angle given by progress, starting at 12 o'clock and running clockwise. The caller owns the
 * value. Touches only report a new fraction through onProgressChange, and the thumb moves when the
 * caller passes that value back. computeThumbRange decides whether a tap or drag landed in the
 * grab zone, and updateProgress converts its position to a fraction. During a drag, getQuadrant
 * detects a crossing of the top point so the value clamps at 0 or 1 instead of jumping across.
 */
package tech.torravel.fitapps_compose_foundation

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun BasicCircleSlider(
    progress: Float,
    trackColor: Color,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 16.dp,
    thumbColor: Color = trackColor.copy(alpha = 0.3f),
    enabled: Boolean = false,
    thumbSize: Dp = 24.dp,
    onValueChangeFinished: () -> Unit = {},
    onProgressChange: (Float) -> Unit,
) {
    // Out-of-range values, NaN included, throw IllegalArgumentException during composition.
    require(progress in 0f..1f) { "progress should be in range [0f..1f]" }

    // The gesture block is keyed only on `enabled` and the thumb/stroke sizes and is not restarted when
    // callbacks change, so callbacks are read through these states to reach the latest lambdas.
    val onFinished = rememberUpdatedState(onValueChangeFinished)

    val onProgressChangeUpdated = rememberUpdatedState(onProgressChange)

    // True while a drag that began inside the grab zone is in progress. The drag callbacks read it
    // to decide whether to move the value, and the drawing code reads it to enlarge the thumb.
    val thumbPressed = remember {
        mutableStateOf(false)
    }

    // The thumb diameter is the larger of 1.5 × stroke and thumbSize. With the defaults, 16dp and
    // 24dp both give 24dp; with a 4dp stroke, 6dp loses to 24dp.
    val thumbWidth = remember(strokeWidth, thumbSize) {
        (1.5f * strokeWidth).coerceAtLeast(thumbSize)
    }

    // Half of how far the thumb sticks out past the stroke, applied as padding so the thumb at the
    // edge of the ring is not cut off. The defaults give (24 - 16) / 2 = 4dp.
    val thumbPadding = remember(thumbWidth, strokeWidth) {
        (thumbWidth - strokeWidth) / 2
    }

    // The gesture and debug modifiers sit before the padding, so the size they see includes it;
    // computeThumbRange removes it again to find the track.
    val modifier = modifier
        .pointerInput(enabled, thumbPadding, strokeWidth, thumbWidth) {
            coroutineScope {
                // Kept as a function rather than a value, so each touch uses the current size of
                // the area, which may change while this block keeps running.
                val thumbRadius = {
                    computeThumbRange(
                        density = this@pointerInput,
                        size = size.toSize(),
                        enabled = enabled,
                        strokeWidth = strokeWidth,
                        thumbPadding = thumbPadding,
                        thumbWidth = thumbWidth,
                    )
                }

                launch {
                    // A tap only sets the value if it lands inside the grab zone, and then it
                    // reports the change as finished at once, since there is no drag to end.
                    detectTapGestures(
                        onTap = { pos ->
                            val rel = relativeOffset(pos, size)
                            if (rel.getDistance() in thumbRadius()) {
                                updateProgress(
                                    pointerInputScope = this@pointerInput,
                                    onProgressChange = onProgressChangeUpdated,
                                    offset = pos,
                                )
                                onFinished.value.invoke()
                            }
                        },
                    )
                }
                launch {
                    // on overflow cases
                    val startInOverflow = booleanArrayOf(false)
                    val endInOverflow = booleanArrayOf(false)
                    // A drag only moves the value if it starts inside the grab zone; where it goes
                    // afterwards does not matter. Ending a grabbed drag calls
                    // onValueChangeFinished and cancelling does not; both release the thumb.
                    detectDragGestures(
                        onDragStart = { start ->
                            startInOverflow[0] = false
                            val offset = relativeOffset(start, size)
                            val distance = offset.getDistance()
                            if (distance in thumbRadius()) {
                                thumbPressed.value = true
                            }
                        },
                        onDragEnd = {
                            if (thumbPressed.value) {
                                onFinished.value.invoke()
                                thumbPressed.value = false
                            }
                        },
                        onDragCancel = {
                            thumbPressed.value = false
                        },
                        onDrag = { change, _ ->
                            if (thumbPressed.value) {
                                // Both the new and previous pointer positions are taken relative
                                // to the center, so one drag step can be tested for a crossing of
                                // the vertical axis above the center.
                                val offset = relativeOffset(change.position, size)
                                val oldOffset = relativeOffset(change.previousPosition, size)
                                if (startInOverflow[0]) {
                                    // stay clamped until the pointer moves back out of the crossed quadrant
                                    startInOverflow[0] = if (endInOverflow[0]) {
                                        // Clamped at 0 after moving left past the top: the clamp
                                        // clears only on a step that starts and ends in quadrant
                                        // 1, the upper right, where values are near 0. The
                                        // clearing step reports nothing; the next step does.
                                        getQuadrant(oldOffset) != 1 || getQuadrant(oldOffset) != getQuadrant(offset)
                                    } else {
                                        // Clamped at 1 after moving right past the top: the clamp
                                        // clears only on a step wholly inside quadrant 4, the
                                        // upper left, where values are near 1.
                                        getQuadrant(oldOffset) != 4 || getQuadrant(oldOffset) != getQuadrant(offset)
                                    }
                                } else {
                                    // Quadrants use screen coordinates with y growing downward: 1
                                    // is upper right and 4 is upper left. A step from 4 to 1
                                    // passes 12 o'clock clockwise, so instead of wrapping from
                                    // about 0.99 to 0.01 the value is pinned at 1; a step from 1
                                    // to 4 pins it at 0. A point exactly on an axis gets -1 and so
                                    // never counts as a crossing.
                                    when {
                                        getQuadrant(oldOffset) == 4 && getQuadrant(offset) == 1 -> {
                                            onProgressChangeUpdated.value(1f)
                                            startInOverflow[0] = true
                                            endInOverflow[0] = false
                                        }
                                        getQuadrant(oldOffset) == 1 && getQuadrant(offset) == 4 -> {
                                            onProgressChangeUpdated.value(0f)
                                            startInOverflow[0] = true
                                            endInOverflow[0] = true
                                        }
                                        else -> {
                                            // With no crossing, the value follows the pointer's
                                            // angle.
                                            updateProgress(
                                                pointerInputScope = this@pointerInput,
                                                onProgressChange = onProgressChangeUpdated,
                                                offset = change.position,
                                            )
                                        }
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
        .then(
            if (LocalInspectionMode.current) {
                // Only in preview tooling, this shades the grab zone in translucent red so its
                // bounds can be checked against the thumb.
                Modifier.drawBehind {
                    val thumbRadius = computeThumbRange(
                        density = this@drawBehind,
                        size = size,
                        enabled = enabled,
                        strokeWidth = strokeWidth,
                        thumbPadding = thumbPadding,
                        thumbWidth = thumbWidth,
                    )

                    val minRadius = thumbRadius.start
                    val maxRadius = thumbRadius.endInclusive

                    val minPath = Path().apply {
                        addOval(Rect(center, minRadius))
                    }
                    val maxPath = Path().apply {
                        addOval(Rect(center, maxRadius))
                    }

                    // Clipping away the inner circle and keeping the outer one leaves a ring from
                    // minRadius to maxRadius. With enabled true, minRadius is 0 and the shaded
                    // area becomes a full disc reaching the corners.
                    withTransform({
                        clipPath(minPath, ClipOp.Difference)
                        clipPath(maxPath, ClipOp.Intersect)
                    }) {
                        drawRect(color = Color.Red.copy(alpha = 0.3f))
                    }
                }
            } else {
                Modifier
            }
        )

    // Padding is applied outside the 200dp size request, so the pointer area above is larger than
    // the drawing box by thumbPadding on each side.
    val modifierWithThumb = modifier
        .padding(thumbPadding)
        .size(200.dp)
        .drawWithContent {
            // The arc is drawn first so the thumb paints over it.
            drawContent()
            val strokeWidthPx = strokeWidth.toPx()
            // Subtracting the stroke puts the thumb on the middle of the stroke. With a 200px box
            // and a 16px stroke the path radius is 184 / 2 = 92px, the same radius
            // computeThumbRange uses for the grab zone.
            val sizeWithoutThumbX: Float = size.width - strokeWidthPx
            val sizeWithoutThumbY: Float = size.height - strokeWidthPx

            val sizeWithoutThumb = Size(sizeWithoutThumbX, sizeWithoutThumbY)
            // Progress 0 maps to -π/2, which is 12 o'clock on screen since y grows downward.
            // Progress 0.25 maps to 0, so in the example above the thumb sits at (100 + 92, 100).
            val angel = 2 * PI.toFloat() * progress - PI.toFloat() / 2
            val thumbX: Float = size.width / 2 + sizeWithoutThumb.minDimension / 2 * cos(angel)
            val thumbY: Float = size.height / 2 + sizeWithoutThumb.minDimension / 2 * sin(angel)

            // Thumb radius, 20% larger while pressed: a 24dp thumb draws at 12dp, or 14.4dp while
            // dragged.
            val thumbSizeUsing = if (thumbPressed.value) thumbWidth.toPx() / 2 * 1.2f else thumbWidth.toPx() / 2

            // A stroked black oval, blurred by 4dp through the platform mask filter, draws a soft
            // shadow ring. It is drawn before the filled circle, so the circle covers its inner
            // half.
            drawIntoCanvas { canvas ->
                val rect = Rect(center = Offset(thumbX, thumbY), radius = thumbSizeUsing)
                val paint = Paint().apply {
                    val blurMaskFilter = BlurMaskFilter(4.dp.toPx(), BlurMaskFilter.Blur.NORMAL)
                    asFrameworkPaint().maskFilter = blurMaskFilter
                    this.strokeWidth = 1.dp.toPx()
                    color = Color.Black
                    style = PaintingStyle.Stroke
                }
                canvas.drawOval(rect, paint)
            }

            // The thumb is filled with trackColor, not thumbColor.
            drawCircle(
                color = trackColor,
                radius = thumbSizeUsing,
                center = Offset(x = thumbX, y = thumbY),
            )
        }

    // trackColor is passed as the completed color and thumbColor as the track color. strokeWidth
    // is passed as its plain dp number, not pixels.
    basicArcProgress(
        strokeWidth = strokeWidth.value,
        completedTasksColor = trackColor,
        trackColor = thumbColor,
        modifier = modifierWithThumb,
        progress = progress,
    )
}

/**
 * Returns the band of distances from the center, in pixels, where a touch grabs the thumb. With
 * enabled false it is the track's center radius plus or minus half the thumb width: a 208px area
 * with 4px padding, 16px stroke and 24px thumb gives 100 - 8 = 92, so 80..104. With enabled true
 * it runs from 0 to half the diagonal, so every point in the area counts.
 */
private fun computeThumbRange(
    density: Density,
    size: Size,
    enabled: Boolean,
    strokeWidth: Dp,
    thumbPadding: Dp,
    thumbWidth: Dp,
): ClosedFloatingPointRange<Float> {
    return with(density) {
        val thumbPaddingPx = thumbPadding.toPx()
        // abs keeps the side positive even if the padding is larger than the area.
        val smallestSide = min(
            abs(size.height - 2 * thumbPaddingPx),
            abs(size.width - 2 * thumbPaddingPx),
        )
        val radius = smallestSide / 2 - strokeWidth.toPx() / 2
        if (enabled) {
            0f..size.center.getDistance()
        } else {
            radius - thumbWidth.toPx() / 2..radius + thumbWidth.toPx() / 2
        }
    }
}

/**
 * Quadrants of an offset from the center in screen coordinates (y down), numbered clockwise from
 * the upper right. Points on either axis return -1.
 */
private fun getQuadrant(offset: Offset): Int = when {
    offset.x > 0 && offset.y < 0 -> 1
    offset.x > 0 && offset.y > 0 -> 2
    offset.x < 0 && offset.y > 0 -> 3
    offset.x < 0 && offset.y < 0 -> 4
    else -> -1
}

/**
 * Converts a position in the pointer area to one measured from the area's center, which is where
 * the ring is centered.
 */
private fun relativeOffset(offset: Offset, size: IntSize): Offset {
    val center = size.center

    val relativeX = offset.x - center.x
    val relativeY = offset.y - center.y

    return Offset(relativeX, relativeY)
}

/**
 * Turns a pointer position into a fraction of a clockwise turn from 12 o'clock and reports it.
 */
private fun updateProgress(
    pointerInputScope: PointerInputScope,
    onProgressChange: State<(Float) -> Unit>,
    offset: Offset
) {
    val relative = relativeOffset(offset, pointerInputScope.size)

    val relativeX = relative.x
    val relativeY = relative.y

    /**
     * Angle of the current position relative to +x axis
     */
    val angle: Double = when {
        // atan alone only covers -π/2..π/2, so the left half adds π. The full angle then runs from
        // -π/2 up to just under 3π/2.
        relativeX > 0 -> atan(relativeY / relativeX).toDouble()
        relativeX < 0 -> atan(relativeY / relativeX) + PI
        // On the vertical axis atan cannot be used: below the center gives π/2, and above it, or
        // the center itself, gives -π/2. The error branch is reached only for a NaN x, which fails
        // all three comparisons.
        relativeX == 0f -> when {
            relativeY > 0 -> PI / 2
            else -> -PI / 2
        }
        else -> error("unknown x: $relativeX")
    }

    /**
     * New angle, when the top(North) is 0
     */
    val angleFromTop = angle + PI / 2
    // Straight below the center gives angleFromTop π, so 180° and 0.5. Straight left gives 3π/2,
    // 270° and 0.75. Just left of the top gives nearly 360° and a value close to 1.
    val degrees = angleFromTop * 180 / PI

    val percentageRaw = degrees.toFloat() / 360f
    // Clamping keeps floating-point results at the ends inside the range that BasicCircleSlider
    // requires.
    val percentage = percentageRaw.coerceIn(0f, 1f)

    onProgressChange.value(percentage)
}

@Preview
@Composable
private fun BasicCircleSliderPreview() {
    // Each preview holds the value itself and writes back what the slider reports; without this
    // the thumb would not follow the pointer.
    var state by remember { mutableStateOf(0.3f) }
    BasicCircleSlider(
        progress = state,
        trackColor = Color.Green,
        onProgressChange = { state = it },
    )
}

@Preview
@Composable
private fun BasicCircleSliderPreviewBig() {
    var state by remember { mutableStateOf(0.3f) }
    BasicCircleSlider(
        progress = state,
        modifier = Modifier.fillMaxSize(),
        trackColor = Color.Green,
        onProgressChange = { state = it },
    )
}

@Preview
@Composable
private fun BasicCircleSliderPreviewFullInteracted() {
    var state by remember { mutableStateOf(0.3f) }
    // enabled true makes the whole area a grab zone, shown as a full red disc in the preview.
    BasicCircleSlider(
        progress = state,
        trackColor = Color.Green,
        onProgressChange = { state = it },
        enabled = true,
    )
}

@Preview
@Composable
private fun BasicCircleSliderPreviewThin() {
    var state by remember { mutableStateOf(0.3f) }
    // A 4dp stroke keeps the thumb at its 24dp minimum, so the padding grows to (24 - 4) / 2 =
    // 10dp.
    BasicCircleSlider(
        progress = state,
        strokeWidth = 4.dp,
        trackColor = Color.Green,
        onProgressChange = { state = it },
    )
}

@Preview
@Composable
private fun BasicCircleSliderPreviewThinBig() {
    var state by remember { mutableStateOf(0.3f) }
    BasicCircleSlider(
        progress = state,
        strokeWidth = 4.dp,
        modifier = Modifier.fillMaxSize(),
        trackColor = Color.Green,
        onProgressChange = { state = it },
    )
}
