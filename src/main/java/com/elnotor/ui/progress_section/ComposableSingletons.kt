/*
 * Provides ready-made composable lambdas that draw pieces of the progress section from fixed
 * sample values and no-op callbacks, so each piece can be shown on its own without a view model.
 * They share no state, and each one builds its content only when composed. The list-cell lambda
 * takes a LazyItemScope receiver, so it fits as item content in a lazy list; the others take no
 * receiver. The calendar lambda builds a full ProgressSectionState by hand, so what it shows
 * depends on the current date.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.domain.progress_section.models.WorkoutHistory
import com.elnotor.ui.base.compose.calendar.sampleMonthWeeks
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.progress_section.components.WorkoutHistoryPlaceholders
import com.elnotor.ui.progress_section.models.MonthStatisticUI
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import tech.torravel.fitapps_compose_core.utils.ImmutableHolder
import tech.torravel.fitapps_compose_core.utils.stableHolder
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Wraps the history placeholder in the shimmer modifier so the cell shows a loading animation, and
 * the receiver lets it be passed straight to a lazy list item.
 */
val shimmerCellLambda: @Composable LazyItemScope.() -> Unit = {
    WorkoutHistoryPlaceholders(modifier = Modifier.shimmer())
}

/**
 * The tint cast assumes the theme provides ExtraColorsMb through LocalExtraColors; any other type
 * makes the cast throw ClassCastException during composition.
 */
val settingsIconLambda: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(20.dp),
        painter = painterResource(id = R.drawable.ic_settings),
        tint = (LocalExtraColors.current as ExtraColorsMb).iconTint,
        contentDescription = "Setting button"
    )
}

/**
 * Shows the header with previous disabled and next enabled, and both clicks do nothing.
 */
val monthTitleLambda: @Composable () -> Unit = {
    MonthSelectionHeader(
        monthTitle = "June 2024",
        onPrevMonthClicked = {},
        isPrevEnabled = false,
        onNextMonthClicked = {},
        isNextEnabled = true
    )
}

/**
 * The month is today's date, and the history holds two days keyed by today and yesterday: today
 * has two entries of 1 and 2 minutes, and yesterday has one entry of 3 minutes. Any intents sent
 * back are ignored.
 */
val calendarLambda: @Composable () -> Unit = {
    val sampleWeeks = sampleMonthWeeks()
    ProgressSectionScreenContent(
        state = ProgressSectionState(
            monthsHistory = listOf(
                MonthStatisticUI(
                    month = ImmutableHolder(LocalDate.now()),
                    calories = 120,
                    minutesSpent = 3,
                    calendarWeeks = sampleWeeks,
                    isFavourite = false,
                    history = persistentListOf(
                        LocalDate.now()
                            .stableHolder() to persistentListOf(
                            WorkoutHistory(
                                id = "Some area, and more",
                                minutesSpent = 1,
                                targetAreas = null,
                                imageUrl = 12,
                                workoutName = "Mega workout"
                            ),
                            WorkoutHistory(
                                id = "Some area, and more",
                                minutesSpent = 2,
                                targetAreas = null,
                                imageUrl = 12,
                                workoutName = "Mega workout"
                            )
                        ),
                        LocalDate.now().minusDays(1).stableHolder() to persistentListOf(
                            WorkoutHistory(
                                id = "Some area, and more",
                                minutesSpent = 3,
                                targetAreas = null,
                                imageUrl = 12,
                                workoutName = "Mega workout"
                            )
                        )
                    ),
                    favouriteLabelColor = null,
                    progressGoal = 80
                )
            ).toPersistentList(),
            streakLength = 4,
            streakMinutesSpent = 242
        ),
        onIntent = {}
    )
}

/**
 * Draws the screen placeholder without passing any arguments.
 */
val sectionLambda: @Composable () -> Unit = {
    ScreenPlaceholder()
}

/**
 * The message text comes from string resources, so it follows the device locale, and the click
 * does nothing.
 */
val emptyStateMessageLambda: @Composable () -> Unit = {
    NoHistoryPlaceholder(
        text = stringResource(R.string.progress_section_empty_state_message),
        onClick = {}
    )
}
