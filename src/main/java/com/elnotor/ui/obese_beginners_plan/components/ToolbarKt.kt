/*
 * Draws the plan screen's top bar, made of a centered title, a streak badge, two round icon
 * buttons and an optional row of weekly progress segments. ObeseBeginnersPlanToolbar reads
 * everything from one ToolbarUiState and sends each tap back as a UiEvent.ToolbarEvent through
 * onEvent, so it holds no state of its own. StreakIcon and ToolbarAction are the leaf pieces it
 * places in the top row, with the click handling wired by the caller or passed in.
 */
package com.elnotor.ui.obese_beginners_plan.components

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.a
import com.google.accompanist.placeholder.placeholder
import com.elnotor.domain.model.workout.StreakInfo
import com.elnotor.domain.model.workout.StreakState
import com.elnotor.ui.base.compose.theme.extraColors
import com.elnotor.ui.base.compose.theme.extraShapes
import com.elnotor.ui.obese_beginners_plan.ToolbarUiState
import com.elnotor.ui.obese_beginners_plan.UiEvent
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun ObeseBeginnersPlanToolbar(
    uiState: ToolbarUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier
) {
    // The caller's modifier is chained after the 16dp padding, so anything it adds applies inside
    // that padding and on top of the toolbar background.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.extraColors.toolbarBackground)
            .padding(16.dp)
            .then(modifier),
    ) {
        // The title and the Row share this Box, so the title is centered over the whole action row
        // and is not pushed aside by the badge and buttons.
        Box {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.intro_exercise_player_plan),
            )
            Row(
                modifier = Modifier.statusBarsPadding().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val streakInfo = uiState.streakInfo
                // clip comes before clickable, so the touch ripple stays inside the badge shape.
                StreakIcon(
                    info = streakInfo,
                    modifier = Modifier
                        .clip(MaterialTheme.extraShapes.badge)
                        .clickable { onEvent(UiEvent.ToolbarEvent.OnStreaksClick) },
                )
                // The weighted spacer takes all free width, which pins the streak badge to the
                // start and both buttons to the end.
                Spacer(modifier = Modifier.weight(1f, true))
                ToolbarAction(
                    iconRes = R.drawable.ic_recovery,
                    contentDescription = "Recovery",
                    onClick = { onEvent(UiEvent.ToolbarEvent.OnRecoveryClick) },
                    showBadge = uiState.shouldShowBadgeOnRecoveryButton,
                )
                Spacer(modifier = Modifier.width(8.dp))
                ToolbarAction(
                    iconRes = R.drawable.ic_plan_settings,
                    contentDescription = "Plan settings",
                    onClick = { onEvent(UiEvent.ToolbarEvent.OnPlanSettingsClick) },
                    showBadge = uiState.shouldShowBadgeOnPlanSettingsButton,
                )
            }
        }
        // With no currentWeekState the title and segments are left out entirely, and the toolbar
        // ends after the top row.
        uiState.currentWeekState?.let { current ->
            androidx.compose.material.Text(
                text = stringResource(current.titleRes).uppercase(),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.sp,
                lineHeight = 20.sp,
                modifier = Modifier.padding(top = 16.dp)
                    .placeholder(
                        visible = current.isLoading,
                        color = MaterialTheme.extraColors.placeholder,
                        shape = MaterialTheme.shapes.large,
                        highlight = PlaceholderHighlight.a(
                            MaterialTheme.extraColors.placeholderHighlight,
                        )
                    )
            )
            Row(
                modifier = Modifier.padding(top = 8.dp)
                    .height(8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // One equally weighted bar is drawn per unit of totalCount, and the first
                // completedCount bars use the content color. For example, totalCount 4 and
                // completedCount 1 gives one filled bar and three in the placeholder color. A
                // totalCount of 0 leaves the row empty.
                repeat(current.totalCount) { index ->
                    val color =
                        if (index < current.completedCount) MaterialTheme.extraColors.content else MaterialTheme.extraColors.placeholder
                    // While isLoading is true, the placeholder covers each bar just as it covers
                    // the title above.
                    Spacer(
                        modifier = Modifier.placeholder(
                            shape = MaterialTheme.shapes.medium,
                            visible = current.isLoading,
                            color = MaterialTheme.extraColors.placeholder,
                            highlight = PlaceholderHighlight.a(
                                MaterialTheme.extraColors.placeholderHighlight,
                            ),
                        ).background(
                            color = color,
                            shape = MaterialTheme.shapes.medium,
                        ).height(8.dp).weight(1f, true)
                    )
                }
            }
        }
    }
}

@Composable
fun StreakIcon(
    info: StreakInfo?,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so its clip and click area wrap the border, background
    // and padding set here.
    Row(
        modifier = modifier
            .border(1.dp, MaterialTheme.extraColors.border, MaterialTheme.extraShapes.badge)
            .background(MaterialTheme.extraColors.buttonBackground, MaterialTheme.extraShapes.badge)
            .padding(start = 6.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.ic_bolt),
            contentDescription = "streak icon",
            tint = if (info?.state == StreakState.Active) {
                MaterialTheme.extraColors.streakActive
            } else {
                MaterialTheme.extraColors.streakInactive
            },
        )
        androidx.compose.material.Text(
            text = (info?.count ?: 0).toString(),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.sp,
            lineHeight = 20.sp,
            color = MaterialTheme.extraColors.content,
        )
    }
}

@Composable
fun ToolbarAction(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    showBadge: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The color is read here, during composition, because the drawing lambda below cannot read
    // MaterialTheme.
    val badgeColor = MaterialTheme.colors.b()
    Icon(
        modifier = modifier
            .drawWithContent {
                drawContent()
                if (showBadge) {
                    // Badge dot on the icon's edge, at the top-right
                    val offset = 4.dp.toPx()
                    // variation is half of what Size.d returns for the drawn size, and it serves
                    // as the distance from the center to the dot.
                    val variation = Size.d(size) / 2F
                    // At 135 degrees, sin is about 0.707 and cos is about -0.707. With variation
                    // 18px the dot's center is at (30.7, 5.3), which is the top-right point on a
                    // circle of radius 18 around (18, 18).
                    val angle = Math.toRadians(135.0).toFloat()
                    val offsetX = kotlin.math.sin(angle) * variation
                    val offsetY = kotlin.math.cos(angle) * variation
                    // The dot's radius is the 4dp value held in offset.
                    drawCircle(
                        color = badgeColor,
                        radius = offset,
                        center = Offset(
                            x = offsetX + variation,
                            y = offsetY + variation,
                        )
                    )
                }
            }
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = MaterialTheme.extraColors.border,
                shape = CircleShape
            )
            .background(MaterialTheme.extraColors.buttonBackground)
            .padding(8.dp)
            .size(20.dp),
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        tint = MaterialTheme.extraColors.content,
    )
}
