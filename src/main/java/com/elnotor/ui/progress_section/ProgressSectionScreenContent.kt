/*
 * Renders the progress screen inside a scaffold whose top bar posts a settings event, then shows
 * either an error view, a shimmering skeleton or the real content, depending on
 * ProgressSectionState. An error takes precedence over the loading flag. Only when neither applies
 * does ScreenContent pick the month at selectedPage and build one lazy list of banners, the month
 * header, statistics and workout history. Every user action leaves as a ProgressSectionEvent
 * through the single postEvent callback. Beyond remembered derivations and the list scroll state,
 * nothing here holds state.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.SmallButton
import com.elnotor.ui.base.compose.errors.ErrorContentPlaceholderForThrowable
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.progress_section.components.MonthStatisticPlaceholder
import com.elnotor.ui.progress_section.components.WorkoutHistoryCell
import com.elnotor.ui.progress_section.components.WorkoutHistoryPlaceholders
import java.util.Locale
import kotlinx.collections.immutable.toPersistentList
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun ProgressSectionScreenContent(
    uiState: ProgressSectionState,
    postEvent: (ProgressSectionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    MbScaffold(
        modifier.statusBarsPadding().fillMaxSize(),
        false,
        topBar = {
            TopBar(onClick = { postEvent(ProgressSectionEvent.OnSettingsClicked) })
        }
    ) {
        // Copying the property into a local lets the null check in the when below smart-cast it to
        // a non-null Throwable for ErrorContent.
        val error = uiState.mainContentError
        // Branch order decides priority: with mainContentError set and showProgress true at once,
        // the error view wins and the skeleton is not shown.
        when {
            error != null -> ErrorContent(error, postEvent)
            uiState.showProgress -> ScreenPlaceholder()
            else -> ScreenContent(uiState, postEvent)
        }
    }
}

/**
 * The title gets weight 1f, so it takes all width left over and pushes the round button to the
 * row's end.
 */
@Composable
fun TopBar(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uppercasing with Locale.ROOT keeps the result independent of the device language, so a
        // locale with special case rules cannot change the letters.
        Text(
            text = stringResource(R.string.progress_section_title).uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            style = (LocalExtraTypography.current as ExtraTypographyMb).screenTitle
        )
        // Padding is applied before border and size, so the circular outline wraps the 36dp button
        // and the 12dp vertical margin lies outside it.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .border(1.dp, (LocalExtraColors.current as ExtraColorsMb).border, CircleShape)
                .size(36.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null
            )
        }
    }
}

/**
 * Fills the available area with a throwable-specific placeholder whose retry action only posts
 * OnRetryClicked; re-loading is left to whoever handles the event.
 */
@Composable
internal fun ErrorContent(
    throwable: Throwable,
    postEvent: (ProgressSectionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, this posts OnErrorShowed once each time the error UI enters composition. A
    // different throwable arriving while the error UI stays on screen is not reported again.
    LaunchedEffect(Unit) {
        postEvent(ProgressSectionEvent.OnErrorShowed(throwable))
    }
    ErrorContentPlaceholderForThrowable(
        throwable,
        { postEvent(ProgressSectionEvent.OnRetryClicked) },
        modifier = modifier.fillMaxSize()
    )
}

/**
 * Skeleton shown while showProgress is true. Shimmer is applied once on the outer column, so every
 * grey block inside animates together rather than each one separately.
 */
@Composable
internal fun ScreenPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .shimmer()
    ) {
        // A Spacer with a background acts as a solid grey block of fixed size standing in for the
        // section title.
        Spacer(
            Modifier
                .size(144.dp, 24.dp)
                .background(
                    (LocalExtraColors.current as ExtraColorsMb).placeholder,
                    MaterialTheme.shapes.medium
                )
        )
        // The two pill blocks are spread across the full row width.
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween
        ) {
            Spacer(
                Modifier
                    .size(64.dp, 14.dp)
                    .background(
                        (LocalExtraColors.current as ExtraColorsMb).placeholder,
                        (LocalExtraShapes.current as ExtraShapesMb).pill
                    )
            )
            Spacer(
                Modifier
                    .size(64.dp, 14.dp)
                    .background(
                        (LocalExtraColors.current as ExtraColorsMb).placeholder,
                        (LocalExtraShapes.current as ExtraShapesMb).pill
                    )
            )
        }
        // Stands in for the two month statistic cards and the calendar, 12dp below the pills.
        CalendarStatisticPlaceholder(Modifier.padding(top = 12.dp))
        Spacer(
            Modifier
                .padding(top = 24.dp)
                .size(144.dp, 24.dp)
                .background(
                    (LocalExtraColors.current as ExtraColorsMb).placeholder,
                    MaterialTheme.shapes.medium
                )
        )
        // History row placeholders follow a second title block, 4dp below it.
        WorkoutHistoryPlaceholders(Modifier.padding(top = 4.dp))
    }
}

/**
 * The two month statistic placeholders share the row equally through weight 1f, with 10dp between
 * them, above one calendar-sized block.
 */
@Composable
internal fun CalendarStatisticPlaceholder(modifier: Modifier) {
    Column(modifier = modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            MonthStatisticPlaceholder(Modifier.weight(1f))
            MonthStatisticPlaceholder(Modifier.weight(1f))
        }
        // The configuration is read during composition, so a width change recomposes and resizes
        // the block; at screenWidthDp 360 it is 360 × 0.86 = 309.6dp tall.
        val configuration = LocalConfiguration.current
        // Calendar placeholder height follows the screen width
        Spacer(
            Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height((configuration.screenWidthDp * 0.86f).dp)
                .background(
                    (LocalExtraColors.current as ExtraColorsMb).placeholder,
                    MaterialTheme.shapes.medium
                )
        )
    }
}

@Composable
internal fun ScreenContent(
    progressSectionState: ProgressSectionState,
    postEvent: (ProgressSectionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn while the selected page has no month
    val currentMonth = remember(progressSectionState.months, progressSectionState.selectedPage) {
        // getOrNull yields null for an empty months list or an index past its end, for example
        // page 3 of a three-item list, and the early return then skips the whole list. The lookup
        // reruns only when months or selectedPage change.
        progressSectionState.months.getOrNull(progressSectionState.selectedPage)
    } ?: return

    val workoutHistory = remember(currentMonth.workoutHistoryUI) {
        // Newest workouts come first. The sort is stable, so entries with equal dates keep their
        // incoming order, and it reruns only when workoutHistoryUI changes.
        currentMonth.workoutHistoryUI.sortedByDescending { it.date }.toPersistentList()
    }
    // Remembered per postEvent, so recompositions reuse the same action object unless a different
    // callback instance arrives. Each cell calls it with its own click value plus the entry's
    // date.
    val onWorkoutClick = remember(postEvent) { CompletedTrainingClickAction(postEvent) }

    // The scroll state is not keyed on the month, so paging to another month keeps the current
    // scroll offset instead of returning to the top.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        state = listState,
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // The streak banner is always the first item; the weekly recap and gym-user banners follow
        // only when their flags are set.
        item(content = StreakBannerItemContent(progressSectionState, postEvent).content)
        if (progressSectionState.showWeeklyRecap) item { with(WeeklyRecapBannerItem(postEvent)) { Content() } }
        if (progressSectionState.showGymUserBanner) item { with(GymUsersBannerItem(postEvent)) { Content() } }
        // The header is a list item, so it scrolls away with the month rather than staying
        // pinned.
        item(content = MonthItemContent(currentMonth, progressSectionState, postEvent).content)
        item { with(MonthStatisticsItem(currentMonth, postEvent)) { Content() } }
        // An empty month shows a prompt with a go-to-workouts action.
        if (!currentMonth.isLoading && currentMonth.workoutsCount == 0) {
            // Requires both a finished load and a zero count, so a month still loading with no
            // workouts falls through to the history branch and shows whatever list it holds,
            // possibly none.
            item { with(NoHistoryItem(currentMonth, postEvent)) { Content() } }
        } else {
            // No key is given, so rows are identified by position; a newly added newest workout
            // shifts every row below it by one.
            items(workoutHistory) { workout ->
                WorkoutHistoryCell(workout.workoutHistory, { onWorkoutClick(it, workout.date) })
            }
        }
    }
}

/**
 * The message is centred in secondary text colour with the button below it, 16dp apart, inset 24dp
 * at the sides and 20dp from the top.
 */
@Composable
internal fun NoHistoryPlaceholder(
    message: String,
    clickAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            textAlign = TextAlign.Center,
            style = (LocalExtraTypography.current as ExtraTypographyMb).body
        )
        // The label is uppercased with Locale.ROOT like the screen title, and the button wraps its
        // text instead of stretching across the column.
        SmallButton(
            stringResource(R.string.progress_section_btn_go_to_workouts).uppercase(Locale.ROOT),
            { clickAction() },
            Modifier.wrapContentWidth()
        )
    }
}

/**
 * The label takes the remaining width through weight 1f and is limited to one line, so the month
 * text and both arrows keep their natural size. Whether each arrow is enabled is left entirely to
 * the caller.
 */
@Composable
fun MonthSelectionHeader(
    month: String,
    onPreviousClicked: () -> Unit,
    previousMonthClickEnabled: Boolean,
    onNextClicked: () -> Unit,
    nextMonthClickEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.progress_section_your_activity).uppercase(Locale.ROOT),
            modifier = Modifier.weight(1f),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            maxLines = 1,
            style = (LocalExtraTypography.current as ExtraTypographyMb).sectionLabel
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PagerButton(R.drawable.ic_chevron_left, onPreviousClicked, previousMonthClickEnabled)
            Text(
                text = month,
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                maxLines = 1,
                style = (LocalExtraTypography.current as ExtraTypographyMb).monthLabel
            )
            PagerButton(R.drawable.ic_chevron_right, onNextClicked, nextMonthClickEnabled)
        }
    }
}

/**
 * When enabled is false, IconButton ignores clicks, and the icon is redrawn with the current
 * content colour at the disabled alpha so the blocked direction looks greyed out.
 */
@Composable
fun PagerButton(
    icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(36.dp),
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = if (enabled) {
                LocalContentColor.current
            } else {
                LocalContentColor.current.copy(alpha = ContentAlpha.disabled)
            }
        )
    }
}
