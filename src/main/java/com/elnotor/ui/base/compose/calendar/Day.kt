/*
 * Renders one square calendar cell from a CalendarDay and reports taps through a callback. It also
 * provides a themed wrapper that the preview files use. Day applies its modifiers in a fixed
 * order: streak band, selection circle, today ring, then click handling. The number is centered,
 * colored by the month and future flags, and may carry a dot beneath it. Both functions cast
 * LocalExtraColors to ExtraColorsMb, so they must run under a theme that provides that type, or a
 * ClassCastException is thrown.
 */
package com.elnotor.ui.base.compose.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.progress_section.models.StreakPosition
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_core.provider.ProvideRippleIndication
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun Day(
    calendarDay: CalendarDay?,
    onDateClick: (CalendarDay) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null day still takes the same full-width square, so an empty cell occupies the same space
    // as a real one.
    if (calendarDay == null) {
        Box(
            modifier = modifier
                .fillMaxWidth(1f)
                .aspectRatio(1f),
        )
        return
    }

    // The click lambda reads this state when tapped, so it calls the latest onDateClick even if
    // the parent passes a new lambda.
    val stableOnDateClick by rememberUpdatedState(onDateClick)
    // Recomputed only when calendarDay changes; the 7th of any month gives "7".
    val dayText = remember(calendarDay) { calendarDay.date.value.dayOfMonth.toString() }
    ProvideRippleIndication(false) {
        with(LocalExtraColors.current as ExtraColorsMb) {
            // Earlier modifiers draw underneath later ones, so the selection circle covers the
            // streak band and the ring sits on top. A day with no streak passes the modifier
            // through unchanged.
            val backgroundModifier = Modifier.run {
                calendarDay.streakPosition?.let {
                    // Start rounds the leading edge, End rounds the trailing edge and Middle stays
                    // square, so adjacent streak days merge into one band.
                    val shape = when (it) {
                        StreakPosition.Start -> RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50)
                        StreakPosition.Middle -> RectangleShape
                        StreakPosition.End -> RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50)
                    }
                    background(activitiesCompletedStreak, shape = shape)
                } ?: this
            }.run {
                if (calendarDay.isSelected) {
                    background(activitiesCompletedStreakCurrent, shape = CircleShape)
                } else {
                    this
                }
            }.run {
                // Only today gets a ring: selected today uses 2dp in primary, unselected today
                // uses 1dp in disabled.
                if (calendarDay.isToday) {
                    border(
                        width = if (calendarDay.isSelected) 2.dp else 1.dp,
                        color = if (calendarDay.isSelected) primary else disabled,
                        shape = CircleShape,
                    )
                } else {
                    this
                }
            }.clickable { stableOnDateClick(calendarDay) }

            // The month check wins: a day outside the current month uses calendarText even when it
            // is not in the future.
            val color = when {
                !calendarDay.isCurrentMonth -> calendarText
                !calendarDay.isFuture -> calendarLabel
                else -> tabLabel
            }

            val textStyle = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 22.sp,
            )

            val textModifier = Modifier.run {
                if (calendarDay.showUnderline) {
                    val dotColor = activitiesCompletedStreakCurrent
                    // Small dot centered horizontally just below the day number
                    drawBehind {
                        val strokeWidthPx: Float = 2.dp.toPx()
                        // With a 2dp stroke at density 3 (6px) and a 66px-tall text, the center
                        // sits at y=72 with radius 6, so the dot spans 66–78px and touches the
                        // text's bottom edge.
                        val verticalOffset = size.height + strokeWidthPx
                        drawCircle(
                            color = dotColor,
                            radius = strokeWidthPx,
                            center = center.copy(y = verticalOffset)
                        )
                    }
                } else {
                    this
                }
            }

            // The caller's modifier comes first, so the background and click layers cover the
            // whole square cell.
            Box(
                modifier = modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(1f)
                    .then(backgroundModifier),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = dayText,
                    modifier = textModifier,
                    color = color,
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Wraps Day in MbTheme on a screen-colored Surface inside a 50dp box, with a click handler that
 * does nothing.
 */
@Composable
fun DayPreview(
    calendarDay: CalendarDay,
    modifier: Modifier = Modifier,
) {
    MbTheme {
        with(LocalExtraColors.current as ExtraColorsMb) {
            Surface(
                modifier = modifier,
                color = screen,
            ) {
                Box(
                    modifier = Modifier.size(50.dp),
                ) {
                    Day(calendarDay, {})
                }
            }
        }
    }
}
