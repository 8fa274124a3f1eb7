/*
 * Builds a weekly recap screen in Compose from a UiState.Content. The screen has a week tag and a
 * title, two stat cards for workout count and training minutes, a bar graph with one column per
 * WorkoutInfo, and an optional week-over-week increase line. WeeklyRecapScreen paints a diagonal
 * gradient backdrop and passes the state to Content, which stacks the pieces top to bottom.
 * Content uses fromPlan to pick between two layouts: a close icon with a bottom spacer, or a top
 * spacer with a button. User actions leave the screen only through onEvent, as CloseScreen or
 * OpenMainScreen. The graph measures its own row height in pixels after layout and hands that
 * value to each column, so bar heights come from a measured size rather than fixed dp.
 */
package com.elnotor.ui.recap

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.ButtonMb
import com.elnotor.ui.base.compose.theme.extraColors
import kotlinx.collections.immutable.ImmutableList
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Top and bottom colours of the vertical gradient that fills each bar in GraphColumn.
 */
private val gradientStartColor = Color(0xFF0B40FF)
private val gradientEndColor = Color(0xFF0A2999)

@Composable
fun WeeklyRecapScreen(
    uiState: UiState.Content,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this backdrop Box, because Content is called with its
    // default modifier. Infinite offsets in linearGradient resolve to the edges of the drawing
    // area, so the gradient runs from the top-right corner to the bottom-left.
    Box(
        modifier = modifier
            .background(
                brush =
                    Brush.linearGradient(
                        colors = listOf(Color(0xFF040C75), Color(0xFF030411)),
                        start = Offset(Float.POSITIVE_INFINITY, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    )
            )
    ) {
        Content(
            uiState,
            onEvent
        )
    }
}

/**
 * Lays out the screen column. GraphBlock carries weight(1f), so it takes whatever height the
 * fixed-size pieces above and below it leave over.
 */
@Composable
private fun Content(
    content: UiState.Content,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(bottom = 16.dp, start = 16.dp, end = 16.dp)
            .statusBarsPadding(),
    ) {
        // clickable comes before padding, so the touch area includes the padding. The icon row
        // measures 16 + 24 + 16 = 56dp, which the 56dp spacer in the other branch matches, so the
        // tag sits at the same height in both layouts.
        if (content.fromPlan) {
            Icon(
                painter = painterResource(R.drawable.ic_close_white_small),
                contentDescription = "Close icon",
                modifier = Modifier
                    .clickable { onEvent(UiEvent.CloseScreen) }
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                    .size(24.dp)
                    .align(Alignment.End),
                tint = MaterialTheme.extraColors.y,
            )
        } else {
            Spacer(modifier = Modifier.height(56.dp))
        }
        // Tag takes a resource id and resolves and uppercases the string itself.
        Tag(
            textRes = content.weekResId,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Title(
            text = stringResource(content.titleResId).uppercase(),
        )
        // Two stat cards share the row equally through weight(1f) each, with an 8dp gap between
        // them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
        ) {
            WorkoutItem(
                workoutCount = content.workoutsCount,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(8.dp))
            TrainingTimeItem(
                timeMinutes = content.timeMinutes,
                modifier = Modifier.weight(1f)
            )
        }
        // Weight is applied before padding, so the 8dp top and 16dp bottom padding come out of the
        // graph's share of the leftover height.
        GraphBlock(
            percentageIncrease = content.percentageIncrease,
            workoutItems = content.workoutItems,
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp, bottom = 16.dp)
        )
        // Both branches reserve the same bottom height. The button is 16dp top padding plus the
        // nav-bar inset plus 56dp, and the spacer is the inset plus 72dp. The graph therefore
        // keeps the same height whether or not the button is shown.
        if (content.fromPlan) {
            Spacer(modifier = Modifier.navigationBarsPadding().height(72.dp))
        } else {
            ButtonMb(
                text = stringResource(R.string.recap_go_to_plan),
                onClick = { onEvent(UiEvent.OpenMainScreen) },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .navigationBarsPadding()
                    .height(56.dp)
                    .fillMaxWidth(),
                backgroundColor = MaterialTheme.extraColors.f,
            )
        }
    }
}

/**
 * Shows the increase as a number plus percent sign, so 12 becomes "12%". The row is bottom-aligned
 * so the 24sp number and the 16sp caption share a bottom edge, while the arrow alone is centred
 * vertically.
 */
@Composable
private fun WeekIncreaseBlock(
    increase: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_up_green),
            contentDescription = "up arrow icon",
            modifier = Modifier.align(Alignment.CenterVertically),
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = "$increase%",
            color = MaterialTheme.extraColors.y,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The 2dp bottom padding lifts the smaller caption toward the larger number's baseline.
        // The caption is cut to one line with an ellipsis so it cannot push the row taller.
        Text(
            text = stringResource(R.string.recap_from_last_week),
            modifier = Modifier.padding(bottom = 2.dp),
            color = MaterialTheme.extraColors.A,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Draws a 1dp grey line across the full width, used above the increase block.
 */
@Composable
private fun HorizontalDivider(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(Color(0xFF383838))
    )
}

/**
 * Draws the training-time graph card. When percentageIncrease is null, the divider and the
 * increase block are left out entirely, not shown empty.
 */
@Composable
private fun GraphBlock(
    percentageIncrease: Int?,
    workoutItems: ImmutableList<WorkoutInfo>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.extraColors.t,
                shape = MaterialTheme.shapes.medium
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
    ) {
        Text(
            text = stringResource(R.string.recap_training_time).uppercase(),
            color = MaterialTheme.extraColors.N,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Height of the graph row in pixels, measured after layout
        val heightPx = remember { mutableStateOf(0f) }
        // Writing the measured height into state triggers recomposition. On the first pass every
        // column receives 0, and the bars take their real height once the row has been measured.
        // Inside the card, weight(1f) gives this row the space the header text and spacers leave.
        Row(
            modifier = Modifier
                .onGloballyPositioned { heightPx.value = it.size.height.toFloat() }
                .weight(1f),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Dividers go before the first column and after each one, so n items produce n + 1
            // dividers; 7 items give 8. The columns split the remaining width equally.
            VerticalDivider()
            workoutItems.forEach { workoutInfo ->
                GraphColumn(
                    workoutInfo = workoutInfo,
                    allGraphHeight = heightPx.value,
                    modifier = Modifier.weight(1f)
                )
                VerticalDivider()
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The increase block appears only when a value exists. The 20dp spacer above the check is
        // always added.
        if (percentageIncrease != null) {
            HorizontalDivider()
            Spacer(modifier = Modifier.height(20.dp))
            WeekIncreaseBlock(percentageIncrease)
        }
    }
}

/**
 * Draws one bar with its count above and its date below. The parent row aligns columns to the
 * bottom, so bars of different heights grow upward from a shared baseline.
 */
@Composable
private fun GraphColumn(
    workoutInfo: WorkoutInfo,
    allGraphHeight: Float,
    modifier: Modifier = Modifier
) {
    // Converts the measured row height from px to dp, then subtracts 50dp as room for the texts
    // and spacer around the bar. The count takes 4 + 16 + 2, the spacer 8 and the date 16, about
    // 46dp in all. For example, 300px at density 2 gives 150dp − 50 = 100dp, and a fraction of 0.6
    // then gives a 60dp bar.
    val allGraphHeightDp = with(LocalDensity.current) { allGraphHeight.toDp() } - 50.dp
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = workoutInfo.number.toString(),
            modifier = Modifier.padding(top = 4.dp, bottom = 2.dp),
            color = MaterialTheme.extraColors.N,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            textAlign = TextAlign.Center
        )
        Box(
            modifier = Modifier
                .width(12.dp)
                .height(allGraphHeightDp * workoutInfo.fraction)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(gradientStartColor, gradientEndColor)
                    ),
                    RoundedCornerShape(2.dp)
                )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = workoutInfo.date,
            color = MaterialTheme.extraColors.A,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the count as a large number with a plural label. The plural resource is chosen by
 * workoutCount, so 1 and 5 can select different forms. No format arguments are passed, so the
 * label itself carries no number.
 */
@Composable
private fun WorkoutItem(
    workoutCount: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.extraColors.t,
                shape = MaterialTheme.shapes.medium
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Title(
            text = workoutCount.toString(),
        )
        SubText(
            text = pluralStringResource(R.plurals.recap_workouts, workoutCount),
        )
    }
}

/**
 * Shows the minutes as a large number with a small unit beside it, bottom-aligned. The unit's 4dp
 * bottom padding raises the 14sp text toward the 30sp number's baseline.
 */
@Composable
private fun TrainingTimeItem(
    timeMinutes: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.extraColors.t,
                shape = MaterialTheme.shapes.medium
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            Title(
                text = timeMinutes.toString(),
            )
            Spacer(modifier = Modifier.width(4.dp))
            SubText(
                text = stringResource(R.string.recap_min),
                color = MaterialTheme.extraColors.N,
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }

        SubText(
            text = stringResource(R.string.recap_active_training),
        )
    }
}

/**
 * Shared 14sp medium style for secondary text. The colour defaults to extraColors.A and can be
 * overridden, as the minutes unit does.
 */
@Composable
private fun SubText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.extraColors.A,
) {
    Text(
        text = text,
        color = color,
        modifier = modifier,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp,
        textAlign = TextAlign.Start,
    )
}

/**
 * Large italic extra-bold style shared by the screen heading and both stat numbers.
 */
@Composable
private fun Title(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        color = MaterialTheme.extraColors.N,
        modifier = modifier,
        fontSize = 30.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 35.sp,
        fontStyle = FontStyle.Italic,
        textAlign = TextAlign.Start,
    )
}

/**
 * Draws a single-line pill with its colours inverted from the title: text in extraColors.t on an
 * extraColors.y background. RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart
 * in that order, so 10, 2, 10, 2 rounds two opposite corners strongly and leaves the other two
 * nearly square.
 */
@Composable
private fun Tag(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textRes).uppercase(),
        color = MaterialTheme.extraColors.t,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        letterSpacing = 1.sp,
        lineHeight = 20.sp,
        modifier = Modifier
            .background(
                color = MaterialTheme.extraColors.y,
                shape = RoundedCornerShape(10.dp, 2.dp, 10.dp, 2.dp),
            )
            .padding(horizontal = 14.dp, vertical = 2.dp),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Draws a 1dp grey line. fillMaxHeight makes it span the full height of the graph row, so every
 * column is framed edge to edge regardless of its bar height.
 */
@Composable
private fun VerticalDivider(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(Color(0xFF383838))
    )
}
