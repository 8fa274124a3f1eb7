/*
 * Draws a monthly calendar in Compose: a header row of weekday labels, then one row per week.
 * Month takes the month as a list of weeks, each a list of nullable CalendarDay where null marks a
 * cell without a day, and passes every week that has at least one day to a content slot. By
 * default that slot is WeekWithStreakPadding, which calls the caller's day drawer only for
 * non-null cells. weekDayNames builds the header labels for the current locale, and
 * sampleMonthWeeks supplies fixed sample weeks with streak markers for the same month structure.
 */
package com.elnotor.ui.base.compose.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elnotor.domain.progress_section.models.StreakPosition
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import java.time.LocalDate
import java.time.format.TextStyle
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import tech.torravel.fitapps_compose_core.utils.ImmutableHolder
import tech.torravel.fitapps_compose_foundation.auto_size.rememberMultiTextAutoSizeState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_core.extention.startOfWeek

@Composable
fun Month(
    monthByWeeksDates: PersistentList<PersistentList<CalendarDay?>>,
    monthDaysDrawer: @Composable (CalendarDay) -> Unit,
    modifier: Modifier = Modifier,
    dayLabels: PersistentList<String>,
    spacing: Dp = 12.dp,
    contentPadding: PaddingValues = PaddingValues(vertical = 12.dp),
    content: @Composable (PersistentList<CalendarDay?>) -> Unit = { weekDates ->
        WeekWithStreakPadding(
            data = weekDates,
            // Cells without a day stay blank.
            monthDaysDrawer = { day -> day?.let { monthDaysDrawer(it) } },
            modifier = Modifier.fillMaxWidth()
        )
    }
) {
    // The outer column adds 16dp above and 4dp below whatever modifier the caller passes, so the
    // calendar's total height includes these margins.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The header row receives only the start and end parts of contentPadding, resolved for
            // the current layout direction, while the week column below receives all of it. The
            // vertical part (12dp by default) therefore only pads the weeks, not the labels.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(
                        start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                        end = contentPadding.calculateEndPadding(LocalLayoutDirection.current)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A single auto-size state is created from the weekDayLabel style and shared by
                // every label in the row. The casts here and on the color below require the theme
                // locals to provide ExtraTypographyMb and ExtraColorsMb; any other type makes the
                // cast throw at composition.
                val dayLabelsState = rememberMultiTextAutoSizeState(
                    (LocalExtraTypography.current as ExtraTypographyMb).weekDayLabel
                )
                // Each label takes weight 1f, so the columns share the width equally: with the
                // seven names from weekDayNames, each gets one seventh of the row after padding,
                // minus its own 4dp on each side.
                dayLabels.forEach { dayOfWeek ->
                    BoxWithConstraints(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp)
                    ) {
                        // The style is picked from the label text and this box's constraints, so
                        // the text size depends on the width left to each column and on the shared
                        // state.
                        val labelStyle = dayLabelsState.textStyle(dayOfWeek, constraints)
                        Text(
                            text = dayOfWeek,
                            modifier = Modifier.fillMaxWidth(),
                            color = (LocalExtraColors.current as ExtraColorsMb).weekDayLabelText,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = labelStyle
                        )
                    }
                }
            }
            // Weeks are stacked with spacing between them (12dp by default). A skipped week emits
            // nothing, so it adds no gap.
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.Start
            ) {
                // For example, a trailing week of seven nulls is skipped, while a week with two
                // nulls followed by days 1 to 5 is drawn with its two blank leading cells.
                monthByWeeksDates.forEach { weekDates ->
                    // Weeks without any days are not drawn
                    if (weekDates.filterNotNull().isNotEmpty()) {
                        content(weekDates)
                    }
                }
            }
        }
    }
}

/**
 * Функция [sampleMonthWeeks] генерирует пример недель для месяца в календаре.
 *
 * Создает четыре недели, каждая из которых содержит дни, представляющие результаты тренировок. Каждый день содержит информацию о дате, результате тренировки и позиции в серии.
 *
 * @return Постоянный список недель, каждая из которых содержит постоянный список дней.
 */
@Suppress("MagicNumber")
fun sampleMonthWeeks(): PersistentList<PersistentList<CalendarDay?>> {
    // Builds four weeks. The first starts with two empty cells and holds days 1 to 5; the other
    // three hold seven days each, ending on day 26. Every date comes from
    // LocalDate.now().withDayOfMonth, so all days fall in the current month, and 26 is valid in
    // every month. The markers trace sample streaks: for instance, Start on day 3, Middle on days
    // 4 to 7, and End on day 8.
    return listOf(
        listOf(
            null,
            null,
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(1)),
                isExerciseResult = false
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(2)),
                isExerciseResult = true
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(3)),
                isStreakState = true,
                streakPosition = StreakPosition.Start
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(4)),
                streakPosition = StreakPosition.Middle
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(5)),
                streakPosition = StreakPosition.Middle
            )
        ).toPersistentList(),
        listOf(
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(6)),
                streakPosition = StreakPosition.Middle
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(7)),
                streakPosition = StreakPosition.Middle
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(8)),
                isStreakState = true,
                streakPosition = StreakPosition.End
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(9))
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(10))
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(11))
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(12)),
                isStreakState = true,
                streakPosition = StreakPosition.Start
            )
        ).toPersistentList(),
        listOf(
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(13)),
                isStreakState = true,
                streakPosition = StreakPosition.End
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(14))
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(15))
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(16))
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(17))
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(18))
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(19)),
                streakPosition = StreakPosition.Start
            )
        ).toPersistentList(),
        listOf(
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(20)),
                isExerciseResult = false,
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(21)),
                isExerciseResult = true
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(22)),
                isStreakState = true,
                streakPosition = StreakPosition.Start
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(23)),
                streakPosition = StreakPosition.Middle
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(24)),
                streakPosition = StreakPosition.Middle
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(25)),
                streakPosition = StreakPosition.Middle
            ),
            CalendarDay(
                date = ImmutableHolder(LocalDate.now().withDayOfMonth(26)),
                streakPosition = StreakPosition.Middle,
            )
        ).toPersistentList()
    ).toPersistentList()
}

/**
 * Returns seven short, uppercase weekday names in display order, starting from the day that
 * startOfWeek yields for today. The list is remembered per locale, so it is rebuilt only when
 * Locale.current changes.
 */
@Composable
fun weekDayNames(): PersistentList<String> {
    val locale = Locale.current
    return remember(locale) {
        // The date is captured when the remember block first runs, and it only matters for its day
        // of week. Walking forward from the week start gives the order of the header columns.
        var date = LocalDate
            .now()
            .startOfWeek()
        // Each of the seven iterations reads the current day's name and then moves one day
        // forward. For example, if the week starts on Monday under an English locale, the result
        // is MON, TUE, WED, THU, FRI, SAT, SUN.
        List(7) {
            // The Compose locale is converted to a java.util.Locale through its language tag,
            // because java.time display names need the Java type. SHORT_STANDALONE requests the
            // form used on its own rather than inside a full date.
            date.dayOfWeek
                .getDisplayName(TextStyle.SHORT_STANDALONE, java.util.Locale.forLanguageTag(locale.toLanguageTag()))
                .uppercase()
                .also {
                    // The increment sits in also, so it runs after the name for the current date
                    // has been produced. The first label is therefore the starting day itself, not
                    // the day after it.
                    date = date.plusDays(1)
                }
        }.toPersistentList()
    }
}
