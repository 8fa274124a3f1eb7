/*
 * Draws a circular slider whose thumb sits on a ring at an angle set by progress, and turns taps
 * and drags into new progress values measured clockwise from the top. One pointerInput block runs
 * a tap detector and a drag detector side by side. Both make pointer positions relative to the
 * center, check them against dragRange, and convert them to progress with updateProgress. A
 * pressed flag held in Compose state is shared by the drag detector and the thumb drawing, so the
 * thumb grows while a drag that began inside the range is active. The whole modifier chain,
 * including an optional overlay of the touch range, is handed to CircleProgress together with
 * progress and the colors.
 */
package tech.torravel.fitapps_core_compose.ui

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.toSize
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Suppress("LongMethod", "UnstableCollections")
@Composable
public fun CircleSlider(
    progress: Float,
    modifier: Modifier = Modifier,
    thumbSize: Dp = 16.dp,
    activeColor: Color = MaterialTheme.colors.primary,
    inactiveColor: Color = activeColor.copy(alpha = 0.3f),
    enabled: Boolean = false,
    trackThickness: Dp = 24.dp,
    onValueChangeFinished: () -> Unit = {},
    onProgressChange: (Float) -> Unit
) {
    // Throws IllegalArgumentException for values outside 0..1, including NaN, because the thumb
    // angle is computed from progress directly.
    require(progress in 0f..1f) { "progress should be in range [0f..1f]" }

    // The gesture block below is keyed only on enabled and the sizes, so these let it call the
    // latest callbacks without restarting detection.
    val currentOnProgressChange by rememberUpdatedState(newValue = onProgressChange)
    val currentOnValueChangeFinished by rememberUpdatedState(newValue = onValueChangeFinished)
    // True only while a drag that started inside the touch range is active; onDrag reads it to
    // decide whether to react, and the draw block reads it to enlarge the thumb.
    val pressedState = remember { mutableStateOf(value = false) }

    // The thumb circle is at least 1.5 times the thumb size: a 16dp thumb with a 24dp track gives
    // max(24, 24) = 24dp, and a 32dp thumb with a 12dp track gives 48dp.
    val outerSize = max(1.5f * thumbSize, trackThickness)
    // Half of the extra outer width on each side, so 24dp outer with a 16dp thumb gives 4dp; it is
    // added around the 200dp box below and removed again inside dragRange.
    val padding = (outerSize - thumbSize) / 2

    // The gesture modifier comes before padding and size, so the size it sees includes the
    // padding: a 200dp box with 4dp padding gives 208dp here. The keys restart detection whenever
    // enabled or any of the sizes change.
    val pointerModifier = modifier.pointerInput(
        enabled,
        padding,
        thumbSize,
        outerSize,
    ) {
        j0()

        // coroutineScope keeps this block suspended while both detectors run, so taps and drags
        // are detected on the same pointer events at the same time.
        coroutineScope {
            // Allowed pointer distances from the center in px, computed from the current size at
            // each gesture.
            val range = {
                dragRange(
                    density = this@pointerInput,
                    size = size.toSize(),
                    enabled = enabled,
                    thumbSize = thumbSize,
                    padding = padding,
                    outerSize = outerSize
                )
            }
            launch {
                // A tap inside the range sets progress from the tap point and reports the change
                // as finished right away.
                detectTapGestures { offset ->
                    val relativeOffset = relativeOffset(offset, size)

                    if (relativeOffset.getDistance() in range()) {
                        updateProgress(
                            pointerInputScope = this@pointerInput,
                            onProgressChange = currentOnProgressChange,
                            position = offset
                        )
                        currentOnValueChangeFinished()
                    }
                }
            }

            // These flags are shared by the drag callbacks. isDragging means progress is locked at
            // an end after crossing the top, and clockwise records which end it is locked at.
            var isDragging = false
            var clockwise = false
            launch {
                // onDragStart clears the lock left by the previous gesture. A drag moves the thumb
                // only if it started inside the range, and it keeps moving it even if the pointer
                // later leaves the range.
                detectDragGestures(
                    onDragStart = { offset ->
                        isDragging = false
                        val relativeOffset = relativeOffset(offset, size)

                        if (relativeOffset.getDistance() in range()) {
                            pressedState.value = true
                        }
                    },
                    onDragEnd = {
                        if (pressedState.value) {
                            // Only drags that started inside the range report that they finished;
                            // onDragCancel clears the flag without reporting.
                            currentOnValueChangeFinished()
                            pressedState.value = false
                        }
                    },
                    onDragCancel = {
                        pressedState.value = false
                    },
                    onDrag = { change, _ ->
                        if (pressedState.value) {
                            // Both positions are made relative to the center so that quadrant can
                            // compare where the pointer was with where it is now.
                            val currentRelativeOffset = relativeOffset(
                                offset = change.position,
                                size = size
                            )
                            val previousRelativeOffset = relativeOffset(
                                offset = change.previousPosition,
                                size = size
                            )
                            if (isDragging) {
                                // Stays locked at an end until the pointer moves back into that end's quadrant
                                isDragging = if (clockwise) {
                                    quadrant(offset = previousRelativeOffset) != 1 || quadrant(offset = previousRelativeOffset) != quadrant(
                                        offset = currentRelativeOffset
                                    )
                                } else {
                                    quadrant(offset = previousRelativeOffset) != 4 || quadrant(offset = previousRelativeOffset) != quadrant(
                                        offset = currentRelativeOffset
                                    )
                                }
                            } else {
                                // Quadrants use screen coordinates with y pointing down, so 1 is
                                // top-right and 4 is top-left. Moving from 4 to 1 crosses 12
                                // o'clock clockwise, where progress would jump from near 1 to near
                                // 0, so it is pinned to 1. Moving from 1 to 4 would jump from near
                                // 0 to near 1, so it is pinned to 0.
                                when {
                                    quadrant(offset = previousRelativeOffset) == 4 &&
                                            quadrant(offset = currentRelativeOffset) == 1 -> {
                                        currentOnProgressChange(1f)
                                        isDragging = true
                                        clockwise = false
                                    }

                                    quadrant(offset = previousRelativeOffset) == 1 &&
                                            quadrant(offset = currentRelativeOffset) == 4 -> {
                                        currentOnProgressChange(0f)
                                        isDragging = true
                                        clockwise = true
                                    }

                                    else -> {
                                        // Away from the top crossing, progress follows the pointer
                                        // angle directly.
                                        updateProgress(
                                            pointerInputScope = this@pointerInput,
                                            onProgressChange = currentOnProgressChange,
                                            position = change.position
                                        )
                                    }
                                }
                            }
                        }
                    },
                )
            }
        }
    }.let {
        // Because the composition local is static, the overlay is chosen at composition time;
        // every preview here provides true.
        val isDrawInteractionZone = LocalDrawInteractionZone.current
        if (isDrawInteractionZone) {
            /**
             * This is interaction zone drawn for demo purposes
             */
            it.drawBehind {
                // The overlay fills the band between the two radii of the range: the inner circle
                // is clipped out with Difference and the outer circle is kept with Intersect. When
                // enabled, the inner radius is 0 and the outer is half the box diagonal, so the
                // whole box is tinted.
                val range = dragRange(this, size, enabled, thumbSize, padding, outerSize)
                val strokePx = range.start
                val insetPx = range.endInclusive
                withTransform({
                    val innerPath = Path().apply {
                        addOval(
                            Rect(
                                center = center,
                                radius = strokePx
                            )
                        )
                    }
                    val outerPath = Path().apply {
                        addOval(
                            Rect(
                                center = center,
                                radius = insetPx
                            )
                        )
                    }
                    clipPath(innerPath, ClipOp.Difference)
                    clipPath(outerPath, ClipOp.Intersect)
                }) {
                    drawRect(color = Color.f.copy(alpha = 0.3f))
                }
            }
        } else it
    }.padding(
        all = padding
    ).size(width = 200.dp, height = 200.dp).drawWithContent {
        drawContent()
        val thumbSizePx = thumbSize.toPx()

        // The thumb center runs on a circle inset by half the thumb size: a 200dp box with a 16dp
        // thumb gives a 184dp diameter, so a 92dp radius, the same path radius dragRange uses.
        val cavas = Size(width = size.width - thumbSizePx, height = size.height - thumbSizePx)

        val diameter: Float = cavas.minDimension
        // Progress 0 points to the top (rotation -π/2) and increases clockwise because y grows
        // downward. For example, 0.25 gives rotation 0, which puts the thumb on the right of the
        // ring, and 1 brings it back to the top.
        val rotation = 2 * PI.toFloat() * progress - PI.toFloat() / 2
        val x: Float = size.width / 2 + diameter / 2 * cos(rotation)
        val y: Float = size.height / 2 + diameter / 2 * sin(rotation)

        // The thumb diameter is the outer width, and 1.2× larger while pressed. A 16dp thumb with a
        // 24dp track gives a 12dp radius, or 14.4dp when pressed.
        val radius = outerSize.toPx() / 2 * (if (pressedState.value) 1.2f else 1f)
        val circleCenter = Offset(x, y)

        // A blurred 1dp stroke around the thumb goes through the framework paint, where the blur
        // mask filter is set; it is drawn first, so the filled circle is painted over it.
        drawIntoCanvas { canvas ->
            canvas.drawArc(
                paint = Paint().apply {
                    asFrameworkPaint().apply {
                        maskFilter = BlurMaskFilter(
                            4.dp.toPx(),
                            BlurMaskFilter.Blur.NORMAL
                        )
                    }
                    strokeWidth = 1.dp.toPx()
                    color = Color.b_2
                    style = PaintingStyle.Stroke
                },
                rect = Rect(center = circleCenter, radius = radius),
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false
            )
        }

        drawCircle(
            color = activeColor,
            radius = radius,
            center = circleCenter
        )
    }

    // Receives the full modifier chain, so the gestures, overlay, padding, 200dp size and thumb
    // drawing all apply to what CircleProgress draws.
    CircleProgress(
        progress = progress,
        modifier = pointerModifier,
        thumbSize,
        0,
        activeColor,
        inactiveColor
    )
}

/**
 * Defaults to false; when it is provided as true, CircleSlider tints the area where touches are
 * accepted.
 */
internal val LocalDrawInteractionZone = staticCompositionLocalOf { false }

/**
 * Turns a pointer position into progress by taking its angle around the center with atan, shifting
 * the angle so the top is 0, and scaling a full turn to 1.
 */
private fun updateProgress(
    pointerInputScope: PointerInputScope,
    onProgressChange: (Float) -> Unit,
    position: Offset
) {
    with(pointerInputScope) {
        val relativeOffset = relativeOffset(offset = position, size = size)
        // Gives the angle in radians from the positive x axis, in -π/2..3π/2. atan covers the
        // right half, adding π covers the left half, and x == 0 gives straight down or straight
        // up, with the exact center counted as up.
        val degKoef = when {
            relativeOffset.x > 0f -> {
                val coef = relativeOffset.y / relativeOffset.x
                atan(coef).toDouble()
            }

            relativeOffset.x < 0f -> {
                val coef = relativeOffset.y / relativeOffset.x
                atan(coef) + PI
            }

            relativeOffset.x == 0f -> {
                if (relativeOffset.y > 0f) {
                    PI / 2
                } else {
                    -PI / 2
                }
            }

            else -> {
                error("unknown x: ${relativeOffset.x}")
            }
        }
        // Worked example: a point to the right (x > 0, y = 0) gives 0 + π/2 = 90°, so progress
        // 0.25. Straight down gives 180°, so 0.5. The top-left diagonal gives π/4 + π + π/2 =
        // 315°, so 0.875.
        val angleDegree: Double = (degKoef + PI / 2) * 180 / PI
        val rawSliderProgress: Float = angleDegree.toFloat() / 360
        val progress: Float = rawSliderProgress.coerceIn(0f, 1f)
        onProgressChange(progress)
    }
}

/**
 * Returns the band of distances from the center, in px, where touches are accepted. With enabled
 * false it is a ring around the thumb path; otherwise it runs from the center out to the box
 * corners.
 */
fun dragRange(
    density: Density,
    size: Size,
    enabled: Boolean,
    thumbSize: Dp,
    padding: Dp,
    outerSize: Dp
): ClosedFloatingPointRange<Float> {
    val rect = size.toRect()
    // The size passed in includes the padding, so shrinking by the padding gives back the 200dp
    // box: 208dp becomes 200dp with 4dp padding.
    val inset = -density.run { padding.toPx() }
    val insetRect = rect.inflate(delta = inset)

    val thumbSizePx = density.run { thumbSize.toPx() }
    val outerSizePx = density.run { outerSize.toPx() }

    val width = abs(x = insetRect.right - insetRect.left)
    val height = abs(x = insetRect.bottom - insetRect.top)

    val minSize = min(a = width, b = height)
    // Radius of the thumb path, which matches the draw code: 100dp - 8dp = 92dp for a 16dp thumb.
    val strokePx = minSize / 2 - thumbSizePx / 2

    // The inner edge of the ring lies half the outer width inside the path: 92 - 12 = 80dp. The
    // outer edge is at 12 + 92 = 104dp, so with enabled false touches count from 80dp to 104dp.
    val insetPx = strokePx - outerSizePx / 2

    return if (enabled.not()) {
        insetPx..(outerSizePx / 2 + strokePx)
    } else {
        // For a Size, center is half the width and half the height, so its distance is half the
        // diagonal and the range reaches every corner.
        0f..size.center.getDistance()
    }
}

/**
 * Returns the screen quadrant of a center-relative offset, numbered clockwise from top-right with
 * y pointing down. Points on either axis give -1, which matches neither of the end-crossing cases.
 */
private fun quadrant(offset: Offset): Int {
    return when {
        offset.x > 0f && offset.y < 0f -> 1
        offset.x > 0f && offset.y > 0f -> 2
        offset.x < 0f && offset.y > 0f -> 3
        offset.x < 0f && offset.y < 0f -> 4
        else -> -1
    }
}

/**
 * Shifts a pointer position so that the layout center becomes the origin; y still grows downward.
 */
private fun relativeOffset(offset: Offset, size: IntSize): Offset {
    val x = offset.x - size.center.x
    val y = offset.y - size.center.y
    return Offset(x = x, y = y)
}
