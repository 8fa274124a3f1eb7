/*
 * Renders the weekly recap minutes page: a title and subtitle built from the week's workout
 * minutes, above an animated chart where a gradient, a curve, a counting number and a marker
 * advance while the page is the pager's current page. MinutesPage turns the recap's spent time
 * into whole minutes, posts a loaded event when its page becomes current, and passes the minutes
 * and an active flag to AnimatedContent. AnimatedContent runs six Animatables from one
 * LaunchedEffect keyed on that flag, and their values feed both Canvas drawing and the offset of
 * the number row. Sizes measured with onGloballyPositioned are written back into state, so marker
 * placement follows the laid-out container and row.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.minutes

import android.graphics.PathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapEvent
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import com.elnotor.util.text.rememberResolvedAnnotatedString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core.extention.pxToDp
import kotlin.math.roundToInt

@Composable
fun AnimatedContent(
    totalWorkoutMinutes: Int,
    animate: Boolean,
    modifier: Modifier = Modifier
) {
    // End fraction for the chart animations: more than 40 minutes gives 1.0, 21 to 40 gives 0.85,
    // anything else 0.7. For 30 minutes the solid line ends at 0.595, the gradient at 0.68 and the
    // marker at 0.85.
    val targetY = when {
        totalWorkoutMinutes > 40 -> 1.0f
        totalWorkoutMinutes > 20 -> 0.85f
        else -> 0.7f
    }
    // These sizes are defaults for the first frame only. The onGloballyPositioned callbacks below
    // replace them after layout, which triggers a recomposition.
    var sizeContainer by remember { mutableStateOf(400.dp) }
    var heightMarker by remember { mutableStateOf(80.dp) }
    var widthMarker by remember { mutableStateOf(160.dp) }
    val minutesAnimatable = remember { Animatable(0f) }
    val minutesAlphaAnimatable = remember { Animatable(0f) }
    val labelAlphaAnimatable = remember { Animatable(0.01f) }
    val linesAnimatable = remember { Animatable(0f) }
    val areasAnimatable = remember { Animatable(0f) }
    val lineAndMarkerAnimatable = remember { Animatable(0f) }
    val colorGreen = (LocalExtraColors.current as ExtraColorsMb).accent
    val colors = LocalExtraColors.current as ExtraColorsMb
    val fonts = LocalExtraTypography.current as ExtraTypographyMb
    val textMinutesPadding = 16.dp
    val glowColor = colorGreen.copy(alpha = 0.1f)

    // When animate turns false, the running effect is cancelled and the values stay where they
    // stopped. When it turns true again, each animation resumes from its current value, so a
    // finished animation does not replay.
    LaunchedEffect(animate) {
        if (!animate) return@LaunchedEffect
        // The child coroutines run concurrently. The number counts from 0 up to the total over
        // 3000 ms.
        launch { minutesAnimatable.animateTo(totalWorkoutMinutes.toFloat(), tween(3000)) }
        launch { minutesAlphaAnimatable.animateTo(1f, tween(1500)) }
        // The label waits 2250 ms and fades in over 750 ms, so it becomes fully visible just as
        // the 3000 ms count finishes.
        launch {
            delay(2250)
            labelAlphaAnimatable.animateTo(1f, tween(750))
        }
        // All three share the 3000 ms duration but end at different fractions of targetY: 0.7 for
        // the solid line and dot, 0.8 for the gradient, and 1.0 for the number row.
        launch { linesAnimatable.animateTo(targetY * 0.7f, tween(3000)) }
        launch { areasAnimatable.animateTo(targetY * 0.8f, tween(3000)) }
        launch { lineAndMarkerAnimatable.animateTo(targetY * 1f, tween(3000)) }
    }

    // Screen width in pixels. The marker X below scales this width rather than the canvas width.
    val deviceWidth = dpToPx(LocalConfiguration.current.screenWidthDp).toInt()
    val density = LocalDensity.current

    // Vertical offset in dp that places the row's bottom edge at 22% of the container height, the
    // level where the curve meets the right edge. For a 400 dp container and an 80 dp row: 88 - 80
    // = 8 dp.
    val markerYaxis = (sizeContainer.value * 0.22).roundToInt() - heightMarker.value
    // Puts the row's right edge 16 dp left of the progress point. For a progress x of 300 dp and a
    // 160 dp wide row: 300 - 160 - 16 = 124 dp.
    val markerXaxis = (
            (lineAndMarkerAnimatable.value * deviceWidth).pxToDp() -
                    with(density) { widthMarker.toPx().toDp().value } -
                    with(density) { textMinutesPadding.toPx().toDp().value }
            )

    // Two full-size layers are stacked: the growing gradient behind, the chart and number row in
    // front.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Box(modifier = Modifier.fillMaxSize()) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                // The rectangle widens from the left edge as areasAnimatable grows. Its gradient
                // fades from 20% accent to transparent across the rectangle's current width.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(colors.accent.copy(alpha = 0.2f), Color.Transparent),
                        start = Offset(0f, 0f),
                        end = Offset(size.width * areasAnimatable.value, 0f)
                    ),
                    size = Size(width = size.width * areasAnimatable.value, height = size.height)
                )
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Measuring this canvas updates sizeContainer, which moves markerYaxis and the bottom
            // of the marker line on the next recomposition.
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { sizeContainer = it.size.height.toFloat().pxToDp().toInt().dp }
            ) {
                val aLineWidth = 2.dp.toPx()
                // The curve runs from the left edge at 47% of the height to the right edge at 22%.
                // Because y grows downward, it rises toward the right.
                val linesPath = Path().apply {
                    moveTo(0f, (size.height * 0.47).toFloat())
                    cubicTo(
                        (size.width * 0.4).toFloat(), (size.height * 0.45).toFloat(),
                        (size.width * 0.7).toFloat(), (size.height * 0.27).toFloat(),
                        size.width, (size.height * 0.22).toFloat()
                    )
                }

                // Follows the same curve, then closes along the top edge, so chartFill covers the
                // region above the curve.
                val areasPath = Path().apply {
                    moveTo(0f, 0f)
                    lineTo(0f, (size.height * 0.47).toFloat())
                    cubicTo(
                        (size.width * 0.4).toFloat(), (size.height * 0.45).toFloat(),
                        (size.width * 0.7).toFloat(), (size.height * 0.27).toFloat(),
                        size.width, (size.height * 0.22).toFloat()
                    )
                    lineTo(size.width, 0f)
                    close()
                }

                drawPath(path = areasPath, color = colors.chartFill)
                // The full curve is drawn first as a dashed guide, with 20 px dashes and 20 px
                // gaps, under the solid reveal.
                drawPath(
                    path = linesPath,
                    color = colors.chartGuide,
                    style = Stroke(
                        width = aLineWidth,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)
                    )
                )

                // Solid line revealed up to the current progress
                clipRect(0f, 0f, size.width * linesAnimatable.value, size.height) {
                    // The clip limits the solid line by x position, up to size.width times
                    // linesAnimatable.
                    drawPath(path = linesPath, color = colors.chartLine, style = Stroke(width = aLineWidth))
                }

                // android.graphics.PathMeasure measures the curve's arc length, so the dot sits at
                // the linesAnimatable fraction of that length.
                val pathMeasure = PathMeasure().apply {
                    setPath(linesPath.asAndroidPath(), false)
                }
                val pathLength = pathMeasure.length
                val position = FloatArray(2)
                val tangent = FloatArray(2)
                pathMeasure.getPosTan(pathLength * linesAnimatable.value, position, tangent)

                val end = Offset(position[0], position[1])

                // A 12 dp radial glow fading to transparent, with the 3 dp accent dot drawn over
                // its center.
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(glowColor, Color.Transparent),
                        center = end
                    ),
                    radius = 12.dp.toPx(),
                    center = end
                )

                drawCircle(
                    color = colorGreen,
                    radius = 3.dp.toPx(),
                    center = end
                )

                // Dashed vertical line from 6 px above the dot to 4 dp below the row's bottom
                // edge. markerYaxis plus heightMarker is the rounded 22% of the container height.
                val markerLine = Path().apply {
                    moveTo(end.x, end.y - 6)
                    lineTo(end.x, 4.dp.toPx() + (markerYaxis + heightMarker.value).dp.toPx())
                }

                drawPath(
                    path = markerLine,
                    color = colors.chartGuide,
                    style = Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 16f), 0f)
                    )
                )
            }
            // The measured row size feeds heightMarker and widthMarker, which feed this row's own
            // offset. A change in the row's size repositions it on the next recomposition.
            Row(
                modifier = Modifier
                    .onGloballyPositioned {
                        heightMarker = it.size.height.toFloat().pxToDp().toInt().dp
                        widthMarker = it.size.width.toFloat().pxToDp().toInt().dp
                    }
                    .offset(
                        x = markerXaxis.dp,
                        y = markerYaxis.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the truncated integer of the animated value, so the count steps 0, 1, 2
                // and so on up to the total.
                Text(
                    text = minutesAnimatable.value.toInt().toString(),
                    color = colors.accent.copy(alpha = minutesAlphaAnimatable.value),
                    fontSize = 80.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "total\nminutes",
                    modifier = Modifier.padding(start = 8.dp),
                    color = colors.accent.copy(alpha = labelAlphaAnimatable.value),
                    style = fonts.body
                )
            }
        }
    }
}

@Composable
fun MinutesPage(
    postEvent: (WeeklyRecapEvent) -> Unit,
    pageIndex: Int,
    pagerState: PagerState,
    uiState: WeeklyRecapState,
    modifier: Modifier = Modifier
) {
    // True only while the pager's current page equals this page's index. It drives both the loaded
    // event and the animation.
    val isActive = pagerState.currentPage == pageIndex
    // Spent time divided by 60 and rounded. 1530 gives 25.5, which rounds up to 26. With no recap,
    // the 60.0 fallback gives 1.
    val workoutMinutes = ((uiState.weeklyRecap?.userTotalSpentTime ?: 60.0) / 60.0).roundToInt()
    val colors = LocalExtraColors.current as ExtraColorsMb

    // The title template is formatted with the minute count, and the parts keyed "highlight" are
    // styled in the accent color.
    val title by rememberResolvedAnnotatedString(
        resId = R.string.weekly_recap_minutes_title,
        keys = arrayOf("highlight"),
        spanStyleProvider = { SpanStyle(color = colors.accent) },
        transform = { template, _ -> String.format(template, workoutMinutes) }
    )

    // Fires each time the page becomes current, so returning to it posts the event again.
    LaunchedEffect(isActive) {
        if (isActive) postEvent(WeeklyRecapEvent.OnMinutesScreenLoaded(workoutMinutes))
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, top = 56.dp, end = 16.dp),
            color = colors.textPrimary,
            textAlign = TextAlign.Start,
            style = (LocalExtraTypography.current as ExtraTypographyMb).title
        )

        Text(
            text = stringResource(id = R.string.weekly_recap_minutes_subtitle),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 56.dp),
            color = colors.textSecondary,
            textAlign = TextAlign.Start,
            style = (LocalExtraTypography.current as ExtraTypographyMb).body
        )

        // The animation starts only when the page becomes current, so swiping to the page plays
        // it.
        AnimatedContent(
            totalWorkoutMinutes = workoutMinutes,
            animate = isActive
        )
    }
}

@Preview
@Composable
private fun MinutesPagePreview() {
    // rememberPagerState starts at page 0 with a one-page count, so pageIndex 0 is current and the
    // preview renders the active state.
    AppTheme {
        MinutesPage(
            postEvent = {},
            pageIndex = 0,
            pagerState = rememberPagerState { 1 },
            uiState = WeeklyRecapState()
        )
    }
}
