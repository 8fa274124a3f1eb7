/*
 * Lays out one calendar week as a row of equal-width day cells, with optional strips at its left
 * and right edges for streak drawing. Week delegates each cell's content to monthDaysDrawer and
 * each edge strip to streakDrawer, calling the strip drawer first with the first cell and true,
 * then with the last cell and false. WeekWithStreakPadding plugs WeekPadding in as that strip
 * drawer. The previews feed both with a sample seven-entry week.
 */
package com.elnotor.ui.base.compose.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.domain.progress_section.models.StreakPosition
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import java.time.LocalDate
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import tech.torravel.fitapps_compose_core.utils.ImmutableHolder
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun Week(
    data: PersistentList<CalendarDay?>,
    monthDaysDrawer: @Composable (CalendarDay?) -> Unit,
    modifier: Modifier,
    streakDrawer: (@Composable (CalendarDay?, Boolean) -> Unit)? = null,
) {
    // IntrinsicSize.Max sizes the row to its tallest child, which gives fillMaxHeight in
    // WeekPadding a bounded height to match.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The week is drawn only when at least one cell holds a date
        val hasDays = remember(data) { data.firstOrNull { it?.date?.value != null } != null }
        if (hasDays) {
            // first() and last() cannot throw here, since hasDays implies the list has at least
            // one entry.
            streakDrawer?.invoke(data.first(), true)
            data.forEach {
                // Weight 1f splits the width left after any edge strips equally among all cells,
                // null ones included, so blank leading days keep their slots.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) { monthDaysDrawer(it) }
            }
            streakDrawer?.invoke(data.last(), false)
        }
    }
}

@Composable
fun WeekPadding(
    highlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    // The strip is 16dp wide and always laid out, so unhighlighted edges still take space.
    var paddingModifier = modifier
        .width(16.dp)
        .fillMaxHeight()
    if (highlighted) {
        // Throws if the provided extra colors are not ExtraColorsMb.
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        paddingModifier = paddingModifier.background(extraColors.streakHighlight, RectangleShape)
    }
    Box(modifier = paddingModifier)
}

@Composable
fun WeekWithStreakPadding(
    data: PersistentList<CalendarDay?>,
    monthDaysDrawer: @Composable (CalendarDay?) -> Unit,
    modifier: Modifier,
) = Week(
    data = data,
    monthDaysDrawer = monthDaysDrawer,
    modifier = modifier,
    streakDrawer = { day, _ ->
        WeekPadding(
            highlighted = day?.streakPosition == StreakPosition.Middle,
        )
    }
)

@Preview
@Composable
private fun WeekPreview() = MbTheme {
    Week(
        data = createPreviewDays(),
        monthDaysDrawer = { item ->
            Text(text = item?.date?.value?.dayOfMonth?.toString().orEmpty())
        },
        modifier = Modifier,
    )
}

@Preview
@Composable
private fun WeekWithPaddingPreview() = MbTheme {
    WeekWithStreakPadding(
        data = createPreviewDays(),
        monthDaysDrawer = { item ->
            Text(text = item?.date?.value?.dayOfMonth?.toString().orEmpty())
        },
        modifier = Modifier,
    )
}

/**
 * Two null slots then days 1 to 5 of the current month, seven entries in all, with a today flag
 * and a streak that starts on day 3 and continues to the end.
 */
fun createPreviewDays(): PersistentList<CalendarDay?> = listOf(
    null,
    null,
    CalendarDay(
        date = ImmutableHolder(LocalDate.now().withDayOfMonth(1)),
    ),
    CalendarDay(
        date = ImmutableHolder(LocalDate.now().withDayOfMonth(2)),
        isToday = true,
    ),
    CalendarDay(
        date = ImmutableHolder(LocalDate.now().withDayOfMonth(3)),
        isInRemainingGoalStreak = true,
        streakPosition = StreakPosition.Start,
    ),
    CalendarDay(
        date = ImmutableHolder(LocalDate.now().withDayOfMonth(4)),
        streakPosition = StreakPosition.Middle,
    ),
    CalendarDay(
        date = ImmutableHolder(LocalDate.now().withDayOfMonth(5)),
        streakPosition = StreakPosition.Middle,
    ),
).toPersistentList()
