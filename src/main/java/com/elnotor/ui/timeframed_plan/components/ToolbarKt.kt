/*
 * Draws the header of the time-framed plan screen: a centred title over a row with a streak
 * counter and two round action buttons, then, when a current week state exists, a week label and
 * one progress segment per weekly goal. TimeFramedPlanToolbar keeps no state of its own. It reads
 * everything from ToolbarUiState and sends each tap back through onEvent as a
 * UiEvent.ToolbarEvent. StreakIcon and ToolbarAction are the pieces it composes, and all three
 * read colours and shapes from LocalExtraColors and LocalExtraShapes, cast to the app's Mb theme
 * types.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.elnotor.domain.model.workout.StreakInfo
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.timeframed_plan.ToolbarUiState
import com.elnotor.ui.timeframed_plan.UiEvent
import kotlin.math.cos
import kotlin.math.sin
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * The caller's modifier is chained after the toolbar background and 16dp padding through then, so
 * it acts inside that padded area rather than replacing it.
 */
@Composable
fun TimeFramedPlanToolbar(
    uiState: ToolbarUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background((LocalExtraColors.current as ExtraColorsMb).toolbarBackground)
        .padding(16.dp)
        .then(modifier),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // These casts throw ClassCastException if the surrounding theme provides extra colours or
    // shapes of another type.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb

    // The title and the button row are stacked in one Box, so the title is centred over the whole
    // Box, whose height comes from the Row and its status-bar inset.
    Box {
        Title(
            text = stringResource(R.string.intro_exercise_player_plan),
            modifier = Modifier.align(Alignment.Center)
        )

        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping to the same shape the StreakIcon draws keeps the click ripple inside its
            // rounded outline.
            StreakIcon(
                info = uiState.streakInfo,
                modifier = Modifier
                    .clip(extraShapes.shape)
                    .clickable { onEvent(UiEvent.ToolbarEvent.OnStreaksClick) }
            )
            // The weighted spacer takes all free width, pushing both action buttons to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1F, fill = true))
            ToolbarAction(
                iconRes = R.drawable.ic_recovery,
                contentDescription = "Recovery",
                onClick = { onEvent(UiEvent.ToolbarEvent.OnRecoveryClick) },
                showBadge = uiState.shouldShowBadgeOnRecoveryButton
            )
            Spacer(modifier = Modifier.width(8.dp))
            ToolbarAction(
                iconRes = R.drawable.ic_plan_settings,
                contentDescription = "Plan settings",
                onClick = { onEvent(UiEvent.ToolbarEvent.OnPlanSettingsClick) },
                showBadge = uiState.shouldShowBadgeOnPlanSettingsButton
            )
        }
    }

    // The week label and progress bar appear only when currentWeekState is non-null; while
    // isLoading is true, both are covered by a shimmering placeholder.
    uiState.currentWeekState?.let { weekState ->
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .placeholder(
                    visible = weekState.isLoading,
                    color = extraColors.secondary,
                    shape = MaterialTheme.shapes.large,
                    highlight = PlaceholderHighlight.shimmer(
                        highlightColor = extraColors.placeholderColor
                    )
                ),
            text = stringResource(weekState.weekTitleResId).uppercase(),
            fontWeight = FontWeight(400),
            fontSize = 15.sp,
            lineHeight = 20.sp,
            letterSpacing = 1.sp
        )
        // All segments share the row width equally through weight, with 8dp gaps between them.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One segment is drawn per unit of weeklyGoal, so a goal of 0 leaves the row empty.
            // For example, goal 4 with progress 2 gives two primary segments, then two secondary
            // ones. Any progress at or above the goal fills every segment.
            for (index in 0 until weekState.weeklyGoal) {
                Spacer(
                    modifier = Modifier
                        .placeholder(
                            visible = weekState.isLoading,
                            color = extraColors.secondary,
                            shape = MaterialTheme.shapes.medium,
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = extraColors.placeholderColor
                            )
                        )
                        .background(
                            if (index < weekState.weekProgress) {
                                extraColors.primary
                            } else {
                                extraColors.secondary
                            },
                            shape = MaterialTheme.shapes.medium
                        )
                        .height(8.dp)
                        .weight(1F, fill = true)
                )
            }
        }
    }
}

/**
 * Shows a bolt icon and the streak count inside a bordered, rounded chip. A null info is shown as
 * count 0 with the inactive tint.
 */
@Composable
fun StreakIcon(info: StreakInfo?, modifier: Modifier = Modifier) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb

    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = extraColors.border,
                shape = extraShapes.shape
            )
            .background(extraColors.surface, shape = extraShapes.shape)
            .padding(start = 6.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The active tint needs all three conditions. For example, count 3 with days 7 stays
        // inactive because days must exceed 7, while count 3 with days 8 is active.
        val icoColor = if (info != null && info.count > 0 && info.days > 7) {
            extraColors.streakActive
        } else {
            extraColors.streakInactive
        }
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.ic_bolt),
            contentDescription = "streak icon",
            tint = icoColor
        )
        Text(
            text = (info?.count ?: 0).toString(),
            color = extraColors.primary,
            fontWeight = FontWeight(400),
            fontSize = 15.sp,
            lineHeight = 20.sp,
            letterSpacing = 1.sp
        )
    }
}

/**
 * Draws a circular icon button with a border. When showBadge is true, it adds a small dot on the
 * circle's upper-right edge.
 */
@Composable
fun ToolbarAction(
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    showBadge: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val badgeColor = MaterialTheme.colors.primaryVariant
    // A corner size of 50 percent on a square turns the shape into a circle.
    val iconShape = RoundedCornerShape(50)

    Icon(
        modifier = modifier
            .drawWithContent {
                // The content is drawn first so that the badge dot paints on top of the icon.
                drawContent()
                if (showBadge) {
                    // Dot placed on the icon's round outline, toward the top-right
                    val radius = 4.dp.toPx()
                    // drawWithContent is the outermost modifier, so size covers the full 36dp
                    // button (20dp icon plus 8dp padding on each side), and the dot is not cut by
                    // the later clip. Only the width is used, so the badge math treats the button
                    // as square.
                    val centerOffset = size.width / 2F
                    // At 135 degrees, sin is about 0.707 and cos about -0.707. With centerOffset
                    // 18dp, the centre lands near x = 30.7dp and y = 5.3dp, which is on the circle
                    // toward its top-right.
                    val angleInRadians = Math.toRadians(135.0).toFloat()
                    drawCircle(
                        color = badgeColor,
                        radius = radius,
                        center = Offset(
                            sin(angleInRadians) * centerOffset + centerOffset,
                            cos(angleInRadians) * centerOffset + centerOffset
                        )
                    )
                }
            }
            .clip(iconShape)
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = (LocalExtraColors.current as ExtraColorsMb).border,
                shape = iconShape
            )
            .background((LocalExtraColors.current as ExtraColorsMb).surface)
            .padding(8.dp)
            .size(20.dp),
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        tint = (LocalExtraColors.current as ExtraColorsMb).primary
    )
}
