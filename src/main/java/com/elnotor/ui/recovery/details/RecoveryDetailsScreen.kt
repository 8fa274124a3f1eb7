/*
 * Renders a recovery-details screen as a lazy list under a collapsing toolbar: first a card
 * showing when the last workout was loaded, then one card per body part with an image, a title, a
 * recovery label and a colored percentage. BodyParts builds the list, chooses each row's corner
 * shape from its position and decides which rows get a separator line. WorkoutDetails turns the
 * last loaded date into a relative label. BodyPartItem wraps an image box and BodyTypeState. Every
 * composable casts LocalExtraColors to ExtraColorsMb, and BodyPartItem also casts LocalExtraShapes
 * to ExtraShapesMb, so a theme must provide those exact types or the casts throw.
 */
package com.elnotor.ui.recovery.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.recovery.BodyPartRecoveryState
import com.elnotor.domain.model.recovery.RecoveryDetails
import com.elnotor.domain.util.extension.daysAgo
import com.elnotor.domain.util.extension.isToday
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import java.time.LocalDate
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Rows use these shapes by position so that consecutive body-part cards read as one grouped card
 * with rounded outer corners only.
 */
private val topCornerShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
private val bottomCornerShape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)
private val capsuleShape = RoundedCornerShape(10.dp)

@Composable
fun BodyParts(
    recoveryDetails: RecoveryDetails?,
    onCloseScreen: () -> Unit,
) {
    // The navigation bar height, converted to dp, is added to the list's bottom padding so the
    // last card can scroll clear of the system bar.
    val bottomContentPadding = currentIntToDp(WindowInsets.navigationBars.getBottom(LocalDensity.current))
    // The status bar height is added to both toolbar heights, so the 56dp and 100dp bounds are
    // measured below the status bar.
    val topInsetDp = currentIntToDp(WindowInsets.statusBars.getTop(LocalDensity.current))
    // The locale is read only once because the remember has no key: German and Ukrainian get 16.sp
    // and every other language gets 18.sp. A locale change while the screen stays composed keeps
    // the old size.
    val textSize = remember {
        val locale = Locale.getDefault()
        if (locale.language in listOf("de", "uk")) 16.sp else 18.sp
    }
    CollapsingToolbarLazyColumn(
        toolbarMinHeight = 56.dp + topInsetDp,
        toolbarMaxHeight = 100.dp + topInsetDp,
        toolBarContent = { progress ->
            ToolBarContent(
                title = stringResource(id = R.string.recovery_details_title),
                progress = { progress },
                fontSize = textSize,
                onNavigationClick = onCloseScreen,
            )
        },
        contentPadding = PaddingValues(
            bottom = bottomContentPadding + 16.dp
        ),
    ) {
        // The item is always emitted, but it draws nothing when recoveryDetails is null.
        item {
            recoveryDetails?.let { WorkoutDetails(it.lastDateLoaded) }
        }

        // Keys come from workoutBodyPart.key, so two states for the same body part would give
        // duplicate keys, which LazyColumn rejects. Every row except the last is highlighted and
        // draws a bottom separator.
        recoveryDetails?.items?.let { stateList ->
            itemsIndexed(items = stateList, key = { _, state -> state.workoutBodyPart.key }) { index, it ->
                BodyPartItem(
                    state = it,
                    highlighted = index != stateList.lastIndex,
                    shape = when {
                        // Worked cases: one item gets the capsule. Three items get top corners,
                        // then a plain rectangle, then bottom corners. Two items get top corners,
                        // then bottom corners.
                        stateList.size == 1 -> capsuleShape
                        index == 0 -> topCornerShape
                        index == stateList.lastIndex -> bottomCornerShape
                        else -> RectangleShape
                    },
                )
            }
        }
    }
}

@Composable
private fun BodyTypeState(
    state: BodyPartRecoveryState,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // The bounds are inclusive: 55 is low, 56 and 70 are mid, and 71 or more is high. Negative
    // values match neither range, so they also fall to the high color.
    val valueColor = when (state.recoveryLevel) {
        in 0..55 -> extraColors.lowLevelColor
        in 56..70 -> extraColors.midLevelColor
        else -> extraColors.highLevelColor
    }
    Row(
        modifier = modifier
            .fillMaxSize()
            .drawBehind {
                // The 1px line runs the full width along the bottom edge of the row and separates
                // this card from the next one in the group.
                if (highlighted) {
                    drawLine(
                        color = extraColors.highlightColor,
                        strokeWidth = 1f,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height)
                    )
                }
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the titles all width left after the percentage text, so long names
        // ellipsize on one line instead of pushing the value off the row.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(state.workoutBodyPart.titleRes),
                color = extraColors.titleColor,
                fontSize = 17.sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = stringResource(state.recoveryStringRes),
                color = extraColors.subtitleColor,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The level is shown as a whole number with a percent sign, for example 65 becomes "65%".
        Text(
            modifier = modifier.padding(end = 16.dp),
            text = "${state.recoveryLevel}%",
            color = valueColor,
            fontSize = 17.sp,
            lineHeight = 24.sp,
        )
    }
}

@Composable
private fun WorkoutDetails(lastWorkoutDate: LocalDate?, modifier: Modifier = Modifier){
    // A null date counts as 0 days, so it can only reach the final "no workouts yet" branch.
    val daysFromLastWorkout = if (lastWorkoutDate != null) lastWorkoutDate.daysAgo() else 0L
    // The branches are checked in order: today, then yesterday, then more than one day. Any other
    // case, including a count of 1 or less that missed the first two checks, shows the no-workouts
    // text.
    val lastWorkoutTitle  = when {
        lastWorkoutDate?.isToday() == true ->
            stringResource(R.string.recovery_details_workout_loaded_today)

        // Yesterday is found by comparing the date with today's date minus one day, not by using
        // daysAgo.
        lastWorkoutDate?.isEqual(LocalDate.now().minusDays(1)) == true ->
            stringResource(R.string.recovery_details_workout_loaded_yesterday)

        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 3 selects the "other" form in English and fills in 3.
        daysFromLastWorkout > 1 ->
            LocalContext.current.resources.getQuantityString(
                R.plurals.recovery_details_workout_loaded_n_days_ago,
                daysFromLastWorkout.toInt(),
                daysFromLastWorkout.toInt()
            )

        else ->
            stringResource(R.string.recovery_details_no_workouts_yet)
    }
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    // The padding comes before background, so the 16dp margins stay outside the 56dp card instead
    // of being painted.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .height(56.dp)
            .fillMaxWidth()
            .background(
                color = extraColors.cardBackground,
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.recovery_details_last_workout),
            color = extraColors.titleColor,
            fontSize = 17.sp,
            lineHeight = 24.sp,
        )
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = lastWorkoutTitle,
            color = extraColors.subtitleColor,
            fontSize = 17.sp,
            lineHeight = 24.sp,
        )
    }
}

@Composable
private fun BodyPartItem(
    state: BodyPartRecoveryState,
    highlighted: Boolean,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    // The horizontal padding is applied before background, so the colored card is inset 16dp from
    // the list edges. Its height is fixed at 96dp.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(
                color = extraColors.cardBackground,
                shape = shape,
            )
            .height(96.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row (
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ){
            // With the row padded 8dp top and bottom, aspectRatio(1f) makes the image box a square
            // sized from the remaining 80dp height.
            Box(
                modifier = modifier
                    .padding(end = 16.dp)
                    .aspectRatio(1f)
                    .background(
                        color = extraColors.imageBackground,
                        shape = extraShapes.imageShape
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = state.workoutBodyPart.imgResRecovery),
                    contentDescription = stringResource(id = state.workoutBodyPart.titleRes),
                    modifier = Modifier.fillMaxSize()
                )
            }

            // BodyTypeState fills the space left after the image box, with the percentage at its
            // end.
            BodyTypeState(
                state = state,
                highlighted = highlighted
            )
        }
    }
}

@Composable
@Preview
private fun PreviewContent() {
    // Levels are index times 10. With at least ten body parts this gives 0 to 90, which covers all
    // three color ranges: 0–50 low, 60–70 mid and 80–90 high. take(10) caps the preview at ten
    // rows.
    val states = WorkoutBodyPart.values().mapIndexed { index, part ->
        BodyPartRecoveryState(
            workoutBodyPart = part,
            recoveryLevel = index * 10
        )
    }.take(10)
    // MbTheme wraps the content because the ExtraColorsMb and ExtraShapesMb casts need those types
    // provided.
    MbTheme {
        // A null lastDateLoaded makes the summary card show the no-workouts text.
        BodyParts(
            onCloseScreen = {},
            recoveryDetails = RecoveryDetails(
                items = states,
                lastDateLoaded = null
            ),
        )
    }
}
