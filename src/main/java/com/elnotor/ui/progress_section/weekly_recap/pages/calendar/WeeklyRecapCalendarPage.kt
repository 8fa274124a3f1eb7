/*
 * Renders one page of the weekly recap pager: a headline that carries the user's streak, a
 * subtitle, and a tilted month calendar taken from the first month in the state. All data comes
 * from WeeklyRecapState, and the page reports back through postEvent only when the pager shows it,
 * sending the streak each time it becomes the current page. If mapping the state's calendar yields
 * no first month, the composable returns before drawing anything.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.calendar.Day
import com.elnotor.ui.base.compose.calendar.Month
import com.elnotor.ui.base.compose.calendar.weekDayNames
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.progress_section.models.toUI
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapEvent
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import com.elnotor.util.text.rememberResolvedAnnotatedString
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun WeeklyRecapCalendarPage(
    pagerState: PagerState,
    page: Int,
    postEvent: (WeeklyRecapEvent) -> Unit,
    uiState: WeeklyRecapState,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn until there is at least one month to show.
    val calendarUI = remember(uiState.calendar) { uiState.calendar.map { it.toUI(false) }.firstOrNull() } ?: return

    // Falls back to a streak of 1 when the recap or its streak is null, so the title and the
    // loaded event always get a number.
    val streak = uiState.weeklyRecap?.userStreak ?: 1
    val highlightColor = (LocalExtraColors.current as ExtraColorsMb).textHighlight

    // The formatting lambda passes the streak to String.format, so with a streak of 5 a numeric
    // placeholder in the resource becomes 5. The span style with highlightColor is supplied for
    // the "highlight" tag.
    val title by rememberResolvedAnnotatedString(
        R.string.weekly_recap_calendar_title,
        arrayOf("highlight"),
        { SpanStyle(color = highlightColor) },
        { string, _ -> String.format(string, streak) },
        null,
    )

    // True only while the pager's current page is this page's index.
    val isVisible = pagerState.currentPage == page

    // The effect is keyed on visibility, so it restarts whenever the page gains or loses focus.
    // The event is sent only on gaining it, and again after each swipe away and back.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            postEvent(WeeklyRecapEvent.OnCalendarScreenLoaded(streak))
        }
    }

    Column(
        modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 16.dp, top = 56.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = (LocalExtraTypography.current as ExtraTypographyMb).headline,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary
        )

        Text(
            text = stringResource(R.string.weekly_recap_calendar_subtitle),
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 56.dp),
            textAlign = TextAlign.Center,
            style = (LocalExtraTypography.current as ExtraTypographyMb).body,
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary
        )

        if (uiState.calendar.isNotEmpty()) {
            // Only the first month's weeks are drawn. Days get an empty click action, and the card
            // is capped at 300dp wide and rotated 4 degrees.
            Month(
                monthByWeeksDates = calendarUI.weeks,
                monthDaysDrawer = { Day(it, {}) },
                modifier = Modifier
                    .widthIn(max = 300.dp)
                    .rotate(4f)
                    .background((LocalExtraColors.current as ExtraColorsMb).backgroundSecondary, RoundedCornerShape(16.dp)),
                dayLabels = weekDayNames(),
            )
        }
    }
}

@Preview
@Composable
internal fun WeeklyRecapCalendarPagePreview() {
    // A one-page pager with page 0 makes this preview the current page, so its loaded event fires
    // into the empty postEvent.
    MbTheme { WeeklyRecapCalendarPage(page = 0, pagerState = rememberPagerState { 1 }, uiState = WeeklyRecapState(), postEvent = {}) }
}
