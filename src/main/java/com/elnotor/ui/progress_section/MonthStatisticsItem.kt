/*
 * Renders one month's statistics block in the lazy list. While the month is loading, it shows a
 * shimmering placeholder. Once loaded, it shows a row of two counter tiles for workouts and
 * minutes, with a calendar of the month's weeks below them. Every click handler is built from the
 * same onEvent sink, so all interactions flow back as ProgressSectionEvent values.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.calendar.Month
import com.elnotor.ui.base.compose.calendar.weekDayNames
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.progress_section.components.MonthStatistic
import com.elnotor.ui.progress_section.models.MonthStatisticUI

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Holds a single month's UI model together with the sink that receives its click events. Content()
 * must be called inside a lazy list item.
 */
class MonthStatisticsItem(
    private val monthStatistic: MonthStatisticUI,
    private val onEvent: (ProgressSectionEvent) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Loading takes priority, so no counters or calendar are drawn until isLoading is false.
        if (monthStatistic.isLoading) {
            CalendarStatisticPlaceholder(
                modifier = Modifier.shimmer()
            )
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

            ) {
                // The tiles are 10 dp apart. Because each tile has weight 1f, the two tiles split
                // the remaining width equally; for example, a 330 dp row gives each tile 160 dp.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The click lambda is remembered with onEvent as its key, so the tile gets a
                    // stable instance across recompositions. The cast requires the theme's extra
                    // colors to be ExtraColorsMb.
                    MonthStatistic(
                        modifier = Modifier.weight(1f),
                        count = monthStatistic.workoutsCount,
                        name = stringResource(R.string.progress_section_workouts),
                        iconRes = R.drawable.ic_training_settings,
                        iconTint = (LocalExtraColors.current as ExtraColorsMb).workoutsAccent,
                        onClick = remember(onEvent) { WorkoutsCountsClickLambda(onEvent)}
                    )
                    // This tile mirrors the workouts tile, but it shows minutesCount with its own
                    // icon, accent color and click lambda.
                    MonthStatistic(
                        modifier = Modifier.weight(1f),
                        count = monthStatistic.minutesCount,
                        name = stringResource(R.string.progress_section_minutes),
                        iconRes = R.drawable.ic_time_duration,
                        iconTint = (LocalExtraColors.current as ExtraColorsMb).minutesAccent,
                        onClick = remember(onEvent) { TotalDurationClickLambda(onEvent) }
                    )
                }
                // The calendar sits 12 dp below the tiles on a rounded background. Each day cell
                // is drawn by the content of a remembered CalendarDayItemContent, which also
                // receives onEvent.
                Month(
                    monthByWeeksDates = monthStatistic.weeks,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .background(
                            color = (LocalExtraColors.current as ExtraColorsMb).calendarBackground,
                            shape = RoundedCornerShape(16.dp)
                        ),
                    dayLabels = weekDayNames(),
                    monthDaysDrawer = remember(onEvent) { CalendarDayItemContent(onEvent) }.content
                )
            }
        }
    }
}
