/*
 * Shows a congratulations title, a scrollable list of weekly plan entries drawn along a vertical
 * timeline, two buttons and, when requested, confetti over everything. RecapCongratsScreen wraps
 * Content in a themed Surface, and Content turns each WeeklyPlanUiState in uiState.screenListItems
 * into a composable through ScreenListItem. Each entry composable draws a week header and
 * decorates it with decorateWithTimeline, which paints line segments and a circle in a 40 dp
 * gutter on the left. Button taps and the end of the completion animation reach the caller only
 * through onEvent.
 */
package com.elnotor.ui.recap_congrats

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.ButtonMb
import com.elnotor.ui.base.compose.ButtonTextMb
import com.elnotor.ui.base.compose.MbKonfetti
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.obese_beginners_plan.components.HeadlineText
import com.elnotor.ui.obese_beginners_plan.components.completedWeekProgressAnimateLast
import com.elnotor.ui.obese_beginners_plan.components.weekProgress
import kotlinx.coroutines.delay
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

/**
 * Applies the theme's background and content colors; the caller's modifier goes to the Surface
 * only, not to Content.
 */
@Composable
fun RecapCongratsScreen(
    uiState: UiState.Content,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        color = ExtraColorsMb.current.background,
        contentColor  = ExtraColorsMb.current.onBackground
    ) {
        Content(uiState = uiState, onEvent = onEvent)
    }
}

/**
 * The modifier parameter is not applied to the Box, which always fills the available size; it
 * serves only as the base for the confetti overlay.
 */
@Composable
private fun Content(
    uiState: UiState.Content,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Children of a Box are stacked in order, so the confetti declared after the Column is drawn
    // on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The status bar inset is added inside the 80 dp top padding, so the title stays below
            // the status bar whatever its height.
            Text(
                text = stringResource(uiState.titleResId).uppercase(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 80.dp, end = 16.dp)
                    .statusBarsPadding()
                    .align(Alignment.CenterHorizontally),
                color = ExtraColorsMb.current.accent,
                fontSize = 44.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center,
                lineHeight = 52.sp,
            )

            // weight(1f) gives the list all the height left between the title and the buttons,
            // which keeps the buttons pinned to the bottom while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // weekIndex is the item key, so it must be unique within the list, because
                // LazyColumn rejects duplicate keys. It also ties each item's remembered state,
                // such as the animation flag, to its week across list updates.
                itemsIndexed(
                    items = uiState.screenListItems,
                    key = { _, item -> item.weekIndex },
                ) { _, item ->
                    ScreenListItem(item, onEvent)
                }
            }

            ButtonMb(
                text = stringResource(R.string.recap_go_to_plan),
                onClick = {
                    onEvent(
                        UiEvent.OpenMainScreen
                    )
                },
                modifier = Modifier
                    .padding(16.dp)
                    .height(56.dp)
                    .fillMaxWidth()
            )

            // navigationBarsPadding keeps the last button above the system navigation bar.
            ButtonTextMb(
                text = stringResource(R.string.recap_see_recap).uppercase(),
                onClick = { onEvent(UiEvent.OpenRecapScreen) },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .navigationBarsPadding(),
            )
        }

        // The overlay covers the whole screen only while the state asks for it, and it is removed
        // as soon as needShowConfetti turns false.
        if (uiState.needShowConfetti) {
            MbKonfetti(
                modifier.fillMaxSize()
            )
        }
    }
}

/**
 * A Completed week goes to the animated item when animateCompletion is set and to the static
 * completed item otherwise. Current and Future have their own items. A state that matches none of
 * these branches renders nothing.
 */
@Composable
private fun ScreenListItem(
    state: WeeklyPlanUiState,
    onEvent: (UiEvent) -> Unit
) {
    // Only the animated item receives onEvent, since it is the only one that reports back.
    if (state is WeeklyPlanUiState.Completed && state.animateCompletion){
        CompletedWeekItemWithAnimation(
            completed = state,
            onEvent = onEvent,
        )
    } else if (state is WeeklyPlanUiState.Completed && !state.animateCompletion){
        CompletedWeekItem(completed = state)
    } else if (state is WeeklyPlanUiState.Current){
        CurrentWeekItem(current = state)
    } else if (state is WeeklyPlanUiState.Future){
        FutureWeekItem(future = state)
    }
}

/**
 * Holds the progress fraction at 0 for one second, then animates it to 1 over 1000 ms. The same
 * fraction drives the last segment of the progress bar and the fill opacity of the timeline
 * circle, so both finish together.
 */
@Composable
fun CompletedWeekItemWithAnimation(
    completed: WeeklyPlanUiState.Completed,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The target value flips from 0f to 1f when this flag is set, and that flip starts the
    // animation.
    val launched = remember { mutableStateOf(false) }
    val animationSpec = tween<Float>(1000)
    // The initial target equals the initial value, so nothing runs until launched flips. The
    // listener therefore fires when the 0 to 1 run ends. Wrapping it in remember(onEvent) keeps
    // one lambda instance until onEvent changes.
    val animatedProgressFraction by animateFloatAsState(
        targetValue = if (launched.value) 1f else 0f,
        animationSpec = animationSpec,
        label = "RecapCongratsProgressFraction",
        finishedListener = remember(onEvent) {
            { _: Float ->
                onEvent(UiEvent.AnimationWasFinished)
            }
        }
    )

    // circleY converts 16 with dpToPx and drops the fraction with toInt, so the circle center sits
    // on a whole pixel.
    WeekHeaderItemWithCompletionAnimation(
        titleResId = completed.titleResId,
        requiredWorkoutsPerWeek = completed.weekGoal,
        progressFraction = animatedProgressFraction,
        modifier = modifier
            .decorateWithTimeline(
                weekType = WeekType.COMPLETED,
                weekIndex = completed.weekIndex,
                circleY = { 16f.dpToPx().toInt().toFloat() },
                progressFraction = animatedProgressFraction
            )
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    )

    // The effect runs each time the item enters composition. Because remember lives only while the
    // lazy item is composed, an item scrolled out and back starts again from 0 and reports the end
    // again.
    LaunchedEffect(Unit) {
        delay(1000)
        launched.value = true
    }
}

/**
 * Shows the real count from weekProgress against the week goal, with the timeline drawn at full
 * opacity.
 */
@Composable
fun CurrentWeekItem(
    current: WeeklyPlanUiState.Current,
    modifier: Modifier = Modifier
) {
    WeekHeaderItem(
        titleResId = current.titleResId,
        requiredWorkoutsPerWeek = current.weekGoal,
        completedWorkoutsCount = current.weekProgress,
        modifier = modifier
            .decorateWithTimeline(
                weekType = WeekType.CURRENT,
                weekIndex = current.weekIndex,
                circleY = { 16f.dpToPx().toInt().toFloat() },
                progressFraction = 1f
            )
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    )
}

/**
 * Passes weekGoal as both the total and the completed count, so the progress bar is drawn full and
 * nothing is animated.
 */
@Composable
fun CompletedWeekItem(
    completed: WeeklyPlanUiState.Completed,
    modifier: Modifier = Modifier
) {
    WeekHeaderItem(
        titleResId = completed.titleResId,
        requiredWorkoutsPerWeek = completed.weekGoal,
        completedWorkoutsCount = completed.weekGoal,
        modifier = modifier
            .decorateWithTimeline(
                weekType = WeekType.COMPLETED,
                weekIndex = completed.weekIndex,
                circleY = { 16f.dpToPx().toInt().toFloat() },
                progressFraction = 1f
            )
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    )
}

/**
 * onPositioned is attached to the progress bar and defaults to a no-op; the callers in this file
 * do not pass it.
 */
@Composable
private fun WeekHeaderItem(
    titleResId: Int,
    requiredWorkoutsPerWeek: Int,
    completedWorkoutsCount: Int,
    modifier: Modifier = Modifier,
    onPositioned: (LayoutCoordinates) -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        HeadlineText(stringResource(titleResId))
        weekProgress(
            totalProgressNum = requiredWorkoutsPerWeek,
            progressNum = completedWorkoutsCount,
            modifier = Modifier.onGloballyPositioned(onPositioned),
            color = ExtraColorsMb.current.accent,
        )
    }
}

/**
 * Same layout as WeekHeaderItem, but completedWeekProgressAnimateLast draws the bar from the goal
 * and the animated fraction instead of a completed count.
 */
@Composable
private fun WeekHeaderItemWithCompletionAnimation(
    titleResId: Int,
    requiredWorkoutsPerWeek: Int,
    progressFraction: Float,
    modifier: Modifier = Modifier,
    onPositioned: (LayoutCoordinates) -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        HeadlineText(stringResource(titleResId))
        completedWeekProgressAnimateLast(
            requiredWorkoutsPerWeek,
            progressFraction,
            modifier = Modifier.onGloballyPositioned(onPositioned),
            color = ExtraColorsMb.current.accent,
        )
    }
}

/**
 * Draws the week timeline (connecting lines and the week circle) to the left of the content.
 * [circleY] returns the vertical center of the circle in px.
 */
private fun Modifier.decorateWithTimeline(
    weekType: WeekType,
    weekIndex: Int,
    circleY: () -> Float,
    progressFraction: Float
): Modifier = composed {
    // composed gives each use of this modifier its own composition, which rememberVectorPainter
    // and the reads of ExtraColorsMb need. With a 12 dp radius and the center at x = 12 dp, the
    // circle spans 0 to 24 dp of the 40 dp gutter.
    val circleRadius = 12.dp

    val isPassed = weekType == WeekType.COMPLETED
    val isCurrent = weekType == WeekType.CURRENT

    val checkVector = rememberVectorPainter(Icons.Default.Check)

    val activeColor = ExtraColorsMb.current.primary
    val inactiveColor = ExtraColorsMb.current.inactive
    val checkColor = ExtraColorsMb.current.background

    // drawBehind comes before padding, so it draws across the full width, gutter included. If the
    // order were swapped, the timeline would be shifted 40 dp to the right, into the content.
    this
        .drawBehind {
            // The first week has no line above it. For the others, the segment runs from the
            // item's top edge to the top of the circle.
            if (weekIndex != 0) {
                // Path top
                drawTimelineSegment(
                    offsetDp = circleRadius,
                    startY = 0f,
                    endY = circleY() - circleRadius.toPx(),
                    color = if (isCurrent || isPassed) activeColor else inactiveColor
                )
            }

            // The 20 dp icon fits inside the 24 dp circle with a 2 dp margin on each side.
            val iconSize = 20.dp
            val iconSizePx = iconSize.toPx()
            val defaultCircleRadiusPx = circleRadius.toPx()
            val circleCenter = Offset(defaultCircleRadiusPx, circleY())
            // The fill uses progressFraction as its alpha, so in the animated item it fades in,
            // while static items pass 1f. The check is tinted with the background color, so it
            // stands out only where the fill under it is opaque.
            if (isPassed) {
                // Completed circle background
                drawCircle(
                    color = activeColor,
                    radius = defaultCircleRadiusPx,
                    center = circleCenter,
                    alpha = progressFraction
                )

                // Completed circle check
                translate(
                    left = circleCenter.x - (iconSizePx / 2f),
                    top = circleCenter.y - (iconSizePx / 2f)
                ) {
                    // The translate above moves the origin to the circle center minus half the
                    // icon size, which centers the icon, since draw paints from the origin.
                    with(checkVector) {
                        draw(
                            size = Size(iconSizePx, iconSizePx),
                            colorFilter = ColorFilter.tint(
                                checkColor,
                                BlendMode.SrcIn
                            )
                        )
                    }
                }
            }

            // The ring is drawn for current and future weeks, and for a completed week only while
            // its fraction is below 1. A future week (fraction 1f) gets the inactive color. At a
            // fraction of 0.4, a completed circle shows an active ring over a 40% opaque fill.
            if (!isPassed || progressFraction < 1f) {
                // Current or future circle outline
                drawCircle(
                    color = if (isCurrent || progressFraction < 1f) {
                        activeColor
                    } else {
                        inactiveColor
                    },
                    radius = defaultCircleRadiusPx - 2.dp.toPx() / 2f,
                    center = circleCenter,
                    style = Stroke(2.dp.toPx())
                )
            }

            // Entries with weekIndex 3 or higher get no line below. The lower segment runs from
            // the bottom of the circle to the bottom of the item, including its 16 dp bottom
            // padding, so it meets the next item's upper segment.
            if (weekIndex < 3) {
                // Path bottom
                drawTimelineSegment(
                    offsetDp = circleRadius,
                    startY = circleY() + circleRadius.toPx(),
                    endY = size.height,
                    color = if (isPassed) activeColor else inactiveColor
                )
            }
        }
        .padding(start = 40.dp)
}

/**
 * Shows zero completed workouts against the week goal.
 */
@Composable
fun FutureWeekItem(
    future: WeeklyPlanUiState.Future,
    modifier: Modifier = Modifier
) {
    WeekHeaderItem(
        titleResId = future.titleResId,
        requiredWorkoutsPerWeek = future.weekGoal,
        completedWorkoutsCount = 0,
        modifier = modifier
            .decorateWithTimeline(
                weekType = WeekType.FUTURE,
                weekIndex = future.weekIndex,
                circleY = { 16f.dpToPx().toInt().toFloat() },
                progressFraction = 1f
            )
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    )
}

/**
 * Draws a vertical 2 dp line at x = offsetDp. Callers pass the circle radius, which puts the line
 * through the circle center.
 */
private fun DrawScope.drawTimelineSegment(offsetDp: Dp, startY: Float, endY: Float, color: Color) {
    drawLine(
        start = Offset(offsetDp.toPx(), startY),
        end = Offset(offsetDp.toPx(), endY),
        color = color,
        strokeWidth = 2.dp.toPx()
    )
}

/**
 * Renders the screen with sample state from RecapCongratsLocators and ignores every event.
 */
@Composable
@Preview(showSystemUi = true)
private fun MainWorkoutPreview() {
    AppTheme {
        RecapCongratsScreen(
            uiState = RecapCongratsLocators.provideUiState(),
            onEvent = {}
        )
    }
}
