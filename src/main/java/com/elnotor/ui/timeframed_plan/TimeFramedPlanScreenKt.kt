/*
 * Renders the time-framed plan screen by crossfading between a loading skeleton, a lazy list of
 * plan rows and a no-connection view, chosen by the UiState subtype. ScreenListItem picks a week,
 * checklist or completed-plan composable for each row from its type and isObese flag, and user
 * actions travel back up as UiEvent values through one onEvent callback. Week rows draw a timeline
 * on their left. The dot positions are read during drawing from float state or a SnapshotStateMap
 * that onGloballyPositioned callbacks fill after layout. The obese current week also reports a
 * pixel offset to Content, which waits for it before animating the list.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.RetryButton
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.timeframed_plan.components.ChallengeItem
import com.elnotor.ui.timeframed_plan.components.ChecklistElement
import com.elnotor.ui.timeframed_plan.components.ChecklistItem
import com.elnotor.ui.timeframed_plan.components.CompletedChallengeItem
import com.elnotor.ui.timeframed_plan.components.CompletedMainWorkoutItem
import com.elnotor.ui.timeframed_plan.components.CompletedMainWorkoutObeseItem
import com.elnotor.ui.timeframed_plan.components.CompletedWalkingItem
import com.elnotor.ui.timeframed_plan.components.CompletedWorkoutItem
import com.elnotor.ui.timeframed_plan.components.CompletedWorkoutObeseItem
import com.elnotor.ui.timeframed_plan.components.DaysSubTitle
import com.elnotor.ui.timeframed_plan.components.MainWorkoutItem
import com.elnotor.ui.timeframed_plan.components.NextMainWorkoutObeseItem
import com.elnotor.ui.timeframed_plan.components.SectionTitleText
import com.elnotor.ui.timeframed_plan.components.SubtitleText
import com.elnotor.ui.timeframed_plan.components.TitleText
import com.elnotor.ui.timeframed_plan.components.UpcomingMainWorkoutObeseItem
import com.elnotor.ui.timeframed_plan.components.WalkingDisabledItem
import com.elnotor.ui.timeframed_plan.components.WalkingItem
import com.elnotor.ui.timeframed_plan.components.WeekProgress
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.dpToPx
import tech.torravel.fitapps_compose_material2.theme.extra.extra
import kotlin.math.roundToInt

@Composable
fun TimeFramedPlanScreen(uiState: UiState, onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {

    // updateTransition takes each new uiState as its target. The Crossfade built on it below
    // decides whether a change is animated.
    val transition = updateTransition(targetState = uiState, label = "uiStateTransition")

    // Every MaterialTheme.colors.extra cast in this file requires the theme to supply
    // ExtraColorsMb. With any other type the cast throws ClassCastException during composition.
    Surface(
        modifier = modifier,
        color = (MaterialTheme.colors.extra as ExtraColorsMb).background,
        contentColor = (MaterialTheme.colors.extra as ExtraColorsMb).onBackground
    ) {
        // Keying on the state's class means only a switch between subtypes fades; a new Content
        // replacing an old Content recomposes in place. Any subtype other than Loading or Content
        // falls to FailedContent.
        transition.Crossfade(contentKey = { it::class }) { state ->
            when (state) {
                is UiState.Loading -> LoadingContent(enabled = state.isObese)
                is UiState.Content -> Content(content = state, onEvent = onEvent)
                else -> FailedContent(onEvent = onEvent)
            }
        }
    }
}

@Composable
internal fun Content(content: UiState.Content, onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {
    // key() recreates the list state when initialScrollIndex changes, so the new index becomes the
    // starting position. rememberLazyListState reads its initial index only once, so without the
    // key the old scroll position would be kept.
    val listState = key(content.initialScrollIndex) {
        rememberLazyListState(initialFirstVisibleItemIndex = content.initialScrollIndex)
    }
    // Holds the pixel offset that a row reports through onSecondaryClick, and stays null until one
    // does. In this file only CurrentWeekObeseItem reports it, via ScreenListItem.
    val scrollOffset = remember { mutableStateOf<Int?>(null) }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        items(content.items) { item ->
            ScreenListItem(
                item = item,
                onClick = onEvent,
                onSecondaryClick = { scrollOffset.value = it }
            )
        }
    }

    // Scrolls to the current week once its offset has been measured
    LaunchedEffect(Unit) {
        // Suspends until the first non-null offset arrives. Later reports still update
        // scrollOffset but do not scroll again, because first() has returned and the Unit-keyed
        // effect runs once while Content stays composed. If no row ever reports, the coroutine
        // simply waits and the list stays at its initial index.
        val offset = snapshotFlow { scrollOffset.value }.filterNotNull().first()
        // The offset scrolls that many pixels past the start of the target item. Example, if
        // initialScrollIndex is the obese current week: at density 2 with the anchor card 300 px
        // below the week's top, the report is 300 - 32 = 268, leaving that card 16dp below the
        // viewport's top.
        listState.animateScrollToItem(content.initialScrollIndex, offset)
    }
}

@Composable
internal fun AdditionalActivityItem(state: AdditionalActivityItemUiState, onEvent: (UiEvent) -> Unit) {
    // Only Challenge and Walking have a view; any other subtype renders nothing.
    when (state) {
        is AdditionalActivityItemUiState.Challenge -> {
            ChallengeItem(state = state, onEvent = onEvent)
        }

        is AdditionalActivityItemUiState.Walking -> {
            // An enabled walking entry gets no onEvent, while the disabled one shows a separate
            // item that can raise events.
            if (state.isEnabled) {
                WalkingItem(state = state)
            } else {
                WalkingDisabledItem(onEvent = onEvent)
            }
        }

        else -> {}
    }
}

@Composable
internal fun CompletedActivityItem(
    state: CompletedActivityItemUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A tap emits OnCompletedWorkoutClick with the entry's type and shows no ripple, because
    // indication is null. The remembered interaction source keeps one instance across
    // recompositions. The modifier is built for every subtype, though Walking does not use it.
    val completedWorkoutModifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onEvent(UiEvent.OnCompletedWorkoutClick(state.type)) }
    )

    when (state) {
        is CompletedActivityItemUiState.MainWorkout -> {
            CompletedMainWorkoutItem(state = state, modifier = completedWorkoutModifier)
        }

        is CompletedActivityItemUiState.Workout -> {
            CompletedWorkoutItem(state = state, modifier = completedWorkoutModifier)
        }

        is CompletedActivityItemUiState.Challenge -> {
            CompletedChallengeItem(state = state, modifier = completedWorkoutModifier)
        }

        is CompletedActivityItemUiState.Walking -> {
            // Walking receives neither the click handler nor the caller's modifier.
            CompletedWalkingItem(state = state)
        }

        else -> {}
    }
}

@Composable
internal fun CompletedActivityObeseItem(
    state: CompletedActivityItemUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Same click wiring as CompletedActivityItem. Here the caller's modifier carries the
    // onGloballyPositioned callback that records this entry's timeline dot, so each branch must
    // keep that modifier for the dot to appear.
    val completedWorkoutModifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onEvent(UiEvent.OnCompletedWorkoutClick(state.type)) }
    )

    // Only the main workout and workout entries switch to obese variants; challenges reuse the
    // regular completed item.
    when (state) {
        is CompletedActivityItemUiState.MainWorkout -> {
            CompletedMainWorkoutObeseItem(state = state, modifier = completedWorkoutModifier)
        }

        is CompletedActivityItemUiState.Workout -> {
            CompletedWorkoutObeseItem(state = state, modifier = completedWorkoutModifier)
        }

        is CompletedActivityItemUiState.Challenge -> {
            CompletedChallengeItem(state = state, modifier = completedWorkoutModifier)
        }

        is CompletedActivityItemUiState.Walking -> {
            // Walking gets the caller's modifier, with its position callback, but no click handler.
            CompletedWalkingItem(state = state, modifier = modifier)
        }

        else -> {}
    }
}

@Composable
internal fun CurrentWeekItem(current: WeeklyPlanUiState.Current, onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Vertical centre of the week progress bar in this Column's space. It is written after layout
    // and read in drawBehind, so on the first frame the dot is drawn at 0f (the top) and moves
    // once the bar is measured.
    var offsetFromTop by remember { mutableFloatStateOf(0f) }

    // The timeline modifier comes before padding and fillMaxWidth, so it draws over the full row
    // height, including the 16dp bottom padding. Its own start padding moves the content clear of
    // the line.
    Column(
        modifier = modifier
            .decorateWithTimeline(
                weekType = WeekType.CURRENT,
                itemHash = current.weekIndex,
                dotOffsetToItemTop = { offsetFromTop }
            )
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // currentWeek receives workoutDaysCount and totalWeeks receives completedDaysCount.
        // positionInAncestor(2) climbs from WeekProgress past the header Column to this Column.
        // Example: a bar whose top is at 60 px and whose height is 8 px puts the dot at 64 px.
        WeekHeaderItem(
            title = current.title,
            currentWeek = current.workoutDaysCount,
            totalWeeks = current.completedDaysCount,
            modifier = Modifier
                .padding(top = 16.dp),
            onPositioned = {
                offsetFromTop = it.positionInAncestor(2).y + it.size.height / 2f
            }
        )

        MainWorkoutItem(
            state = current.mainWorkout,
            onEvent = onEvent,
            modifier = Modifier
                .padding(top = 16.dp)
        )

        // The challenges section, title included, is left out when there are no additional
        // activities. The completed section below follows the same rule.
        if (current.additionalActivities.isNotEmpty()) {
            SectionTitleText(
                stringResource(R.string.challenges_title),
                modifier = Modifier.padding(top = 16.dp)
            )
            current.additionalActivities.forEach {
                AdditionalActivityItem(
                    state = it,
                    onEvent = onEvent
                )
            }
        }

        if (current.completedActivities.isNotEmpty()) {
            SectionTitleText(
                stringResource(R.string.workout_plan_btn_completed),
                modifier = Modifier.padding(top = 16.dp)
            )
            current.completedActivities.forEach {
                CompletedActivityItem(
                    state = it,
                    onEvent = onEvent
                )
            }
        }
    }

}

@Composable
internal fun CurrentWeekObeseItem(
    current: WeeklyPlanUiState.Current,
    onEvent: (UiEvent) -> Unit,
    onSecondaryEvent: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val headerTopPadding = with(density) { 16.dp.toPx() }
    // This dot offset is fixed rather than measured: half of 24sp below the 16dp header padding.
    // Example: at density 2 and font scale 1 it is 48 / 2 + 32 = 56 px.
    val dotOffset = with(density) { 24.sp.toPx() } / 2f + headerTopPadding
    // Maps each entry's state object to the vertical centre of its card. drawBehind in
    // decorateWithTimelineObese reads the map, and because it is snapshot state, each write
    // triggers a redraw. States that compare equal share one entry and so one dot.
    val dotOffsets = remember { SnapshotStateMap<Any, Float>() }
    val localDensity = LocalDensity.current
    val completedActivities = current.completedActivities

    // completedItemsCount is the number of completed entries. They are laid out first, so after
    // sorting by y the first that many small dots are success-coloured, and the main and upcoming
    // workouts use the line colour. Example: 2 completed and 3 upcoming give six dots, and only
    // indices 0 and 1 are green.
    Column(
        modifier = modifier
            .decorateWithTimelineObese(
                itemHash = current.weekIndex,
                weekType = WeekType.CURRENT,
                dotOffsetToItemTop = { dotOffset },
                itemDotOffsets = { dotOffsets.values.toList() },
                completedItemsCount = completedActivities.size
            )
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        // This header has no position callback; the week dot uses the fixed dotOffset computed
        // above.
        WeekHeaderObeseItem(
            title = current.title,
            currentWeek = current.workoutDaysCount,
            totalWeeks = current.completedDaysCount,
            modifier = Modifier
                .padding(top = 16.dp)
        )

        if (completedActivities.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // These cards sit inside an extra inner Column. They measure with
                // positionInAncestor(2), and the next main workout measures with level 1, so their
                // y values line up with the week dot and the other dots.
                completedActivities.forEachIndexed { index, state ->
                    CompletedActivityObeseItem(
                        state = state,
                        onEvent = onEvent,
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                val itemTop = coordinates.positionInAncestor(2).y
                                dotOffsets[state] = itemTop + coordinates.size.height / 2f
                                // Only the last completed card reports the scroll anchor: its top
                                // minus 16dp, rounded to whole pixels. It reports again on every
                                // reposition, but Content uses only the first value.
                                if (index == current.completedActivities.lastIndex) {
                                    onSecondaryEvent(with(localDensity) { (itemTop - 16.dp.toPx()).roundToInt() })
                                }
                            }
                    )
                }
            }
        }

        NextMainWorkoutObeseItem(
            item = current.mainWorkout,
            onEvent = onEvent,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    val itemTop = coordinates.positionInAncestor(1).y
                    dotOffsets[current.mainWorkout] = itemTop + coordinates.size.height / 2f
                    // With no completed entries the next main workout becomes the anchor instead,
                    // so only one of the two callbacks reports.
                    if (current.completedActivities.isEmpty()) {
                        onSecondaryEvent(with(localDensity) { (itemTop - 16.dp.toPx()).roundToInt() })
                    }
                }
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Upcoming workouts also get small dots keyed by their state objects, but they are
            // never the scroll anchor.
            current.nextMainWorkouts.forEach { state ->
                UpcomingMainWorkoutObeseItem(
                    item = state,
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            dotOffsets[state] = coordinates.positionInAncestor(2).y + coordinates.size.height / 2f
                        }
                )
            }
        }
    }
}


@Composable
internal fun FutureWeekItem(future: WeeklyPlanUiState.Future, modifier: Modifier = Modifier) {
    // Uses the same measured-dot approach as CurrentWeekItem; a future week shows only its header.
    var offsetFromTop by remember { mutableFloatStateOf(0f) }
    Box(
        modifier = modifier
            .decorateWithTimeline(
                weekType = WeekType.FUTURE,
                itemHash = future.weekIndex,
                dotOffsetToItemTop = { offsetFromTop }
            )
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With totalWeeks fixed at 0, the label reads 0 of workoutDaysCount. It takes the success
        // colour only if workoutDaysCount is also 0.
        WeekHeaderItem(
            title = future.title,
            currentWeek = future.workoutDaysCount,
            totalWeeks = 0,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            onPositioned = {
                offsetFromTop = it.positionInAncestor(2).y + it.size.height / 2f
            }
        )
    }
}

@Composable
internal fun FutureWeekObeseItem(future: WeeklyPlanUiState.Future, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val headerTopPadding = with(density) { 16.dp.toPx() }
    val dotOffset = with(density) { 24.sp.toPx() } / 2f + headerTopPadding

    // A null itemDotOffsets draws only the week dot, so completedItemsCount has no effect for
    // future weeks.
    Box(
        modifier = modifier
            .decorateWithTimelineObese(
                itemHash = future.weekIndex,
                weekType = WeekType.FUTURE,
                dotOffsetToItemTop = { dotOffset },
                itemDotOffsets = null,
                completedItemsCount = Int.MAX_VALUE
            )
            .padding(bottom = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        WeekHeaderObeseItem(
            title = future.title,
            currentWeek = future.workoutDaysCount,
            totalWeeks = 0,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
internal fun CompletedWeekItem(completed: WeeklyPlanUiState.Completed, onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {
    var offsetFromTop by remember { mutableFloatStateOf(0f) }
    Column(
        modifier = modifier
            .decorateWithTimeline(
                weekType = WeekType.COMPLETED,
                itemHash = completed.weekIndex,
                dotOffsetToItemTop = { offsetFromTop }
            )
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // Both counts are workoutDaysCount, so the label always uses the success colour.
        WeekHeaderItem(
            title = completed.title,
            currentWeek = completed.workoutDaysCount,
            totalWeeks = completed.workoutDaysCount,
            modifier = Modifier
                .padding(top = 16.dp),
            onPositioned = {
                offsetFromTop = it.positionInAncestor(2).y + it.size.height / 2f
            }
        )
        // Completed entries follow the header directly, with no section title.
        completed.completedActivities.forEach {
            CompletedActivityItem(
                state = it,
                onEvent = onEvent
            )
        }
    }
}

@Composable
internal fun CompletedWeekObeseItem(
    completed: WeeklyPlanUiState.Completed,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val headerTopPadding = with(density) { 16.dp.toPx() }
    val dotOffset = with(density) { 24.sp.toPx() } / 2f + headerTopPadding
    val dotOffsets = remember { SnapshotStateMap<Any, Float>() }
    // A completedItemsCount of Int.MAX_VALUE makes every small dot green, whatever the number of
    // entries. Unlike the current week, no entry here reports a scroll anchor.
    Column(
        modifier = modifier
            .decorateWithTimelineObese(
                itemHash = completed.weekIndex,
                weekType = WeekType.COMPLETED,
                dotOffsetToItemTop = { dotOffset },
                itemDotOffsets = { dotOffsets.values.toList() },
                completedItemsCount = Int.MAX_VALUE
            )
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        WeekHeaderObeseItem(
            title = completed.title,
            currentWeek = completed.workoutDaysCount,
            totalWeeks = completed.workoutDaysCount,
            modifier = Modifier
                .padding(top = 16.dp)
        )

        val completedActivities = completed.completedActivities
        if (completedActivities.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                completedActivities.forEach { state ->
                    CompletedActivityObeseItem(
                        state = state,
                        onEvent = onEvent,
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                dotOffsets[state] = coordinates.positionInAncestor(2).y + coordinates.size.height / 2f
                            }
                    )
                }
            }
        }
    }
}

@Composable
internal fun CompletedPlanItem(
    state: PlanCompletedBannerUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.emoji_ob_checklist_completed),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = 64.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.timeframed_plan_completed).uppercase(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = (MaterialTheme.colors.extra as ExtraColorsMb).textPrimary,
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Here the button's background is set to textPrimary; the obese banner sets contentColor
        // instead.
        Button(
            onClick = { onEvent(UiEvent.OnStartNewPlanClick) },
            modifier = Modifier
                .height(40.dp)
                .align(Alignment.CenterHorizontally),
            shape = MaterialTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = (MaterialTheme.colors.extra as ExtraColorsMb).textPrimary
            ),
            content = {
                Text(
                    text = stringResource(R.string.journey_completed_plan_btn_show_plans),
                    style = MaterialTheme.typography.button
                )
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Challenges under the banner appear only when the list is non-empty.
        if (state.additionalActivities.isNotEmpty()) {
            SectionTitleText(
                stringResource(R.string.challenges_title),
                modifier = Modifier.padding(top = 16.dp)
            )
            state.additionalActivities.forEach {
                AdditionalActivityItem(
                    state = it,
                    onEvent = onEvent
                )
            }
        }
    }
}

@Composable
internal fun CompletedPlanObeseItem(
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The obese banner takes no state, so it shows no additional activities. Its gaps come from
    // spacedBy rather than Spacers.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        Text(
            text = stringResource(R.string.emoji_ob_checklist_completed),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = 64.sp,
        )
        Text(
            text = stringResource(R.string.timeframed_plan_completed).uppercase(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = (MaterialTheme.colors.extra as ExtraColorsMb).textPrimary,
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Button(
            onClick = { onEvent(UiEvent.OnStartNewPlanClick) },
            modifier = Modifier
                .padding(top = 8.dp)
                .height(40.dp)
                .align(Alignment.CenterHorizontally),
            shape = MaterialTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                contentColor = (MaterialTheme.colors.extra as ExtraColorsMb).textPrimary
            ),
            content = {
                Text(
                    text = stringResource(R.string.journey_completed_plan_btn_show_plans),
                    style = MaterialTheme.typography.button
                )
            }
        )
    }
}

@Composable
internal fun ScreenListItem(
    item: ScreenListItemUiState,
    onClick: (UiEvent) -> Unit,
    onSecondaryClick: (Int) -> Unit
) {
    // Each row is chosen by type, then by isObese; other row types render nothing.
    when (item) {
        is PlanCompletedBannerUiState -> {
            if (item.isObese) {
                CompletedPlanObeseItem(onEvent = onClick)
            } else {
                CompletedPlanItem(state = item, onEvent = onClick)
            }
        }

        is WeeklyPlanUiState.Completed -> {
            if (item.isObese) {
                CompletedWeekObeseItem(completed = item, onEvent = onClick)
            } else {
                CompletedWeekItem(completed = item, onEvent = onClick)
            }
        }

        is WeeklyPlanUiState.Current -> {
            if (item.isObese) {
                // Only this branch passes onSecondaryClick on, which makes the obese current week
                // the one row that feeds Content's scroll offset.
                CurrentWeekObeseItem(current = item, onEvent = onClick, onSecondaryEvent = onSecondaryClick)
            } else {
                CurrentWeekItem(current = item, onEvent = onClick)
            }
        }

        is WeeklyPlanUiState.Future -> {
            if (item.isObese) {
                FutureWeekObeseItem(future = item)
            } else {
                FutureWeekItem(future = item)
            }
        }

        is ObChecklistUiState -> {
            // The test is reversed here compared with the other branches: the non-obese item gets
            // the row state, while the obese element gets only the click callback.
            if (!item.isObese) {
                ChecklistItem(onClick = onClick, item = item)
            } else {
                ChecklistElement(onClick = onClick)
            }
        }

        else -> {}
    }
}

@Composable
internal fun WeekHeaderObeseItem(
    title: Int,
    currentWeek: Int,
    totalWeeks: Int,
    modifier: Modifier = Modifier
) {
    // This obese header has no day-label row and no position callback. Its callers place their dot
    // from a fixed offset instead.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TitleText(stringResource(title))

        // Total and current track
        WeekProgress(
            currentWeek,
            totalWeeks,
            totalProgressTrackColor = (MaterialTheme.colors.extra as ExtraColorsMb).textPrimary
        )
    }
}

@Composable
internal fun WeekHeaderItem(
    title: Int,
    currentWeek: Int,
    totalWeeks: Int,
    modifier: Modifier = Modifier,
    onPositioned: (LayoutCoordinates) -> Unit = {}
) {
    // The position callback is attached to WeekProgress alone, so callers align their timeline dot
    // with the progress bar, not the title.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.fillMaxWidth()
    ) {

        // Title
        TitleText(stringResource(title))

        // Total and current track
        WeekProgress(
            currentWeek,
            totalWeeks,
            modifier = Modifier
                .onGloballyPositioned(onPositioned)
        )

        // Label
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            DaysSubTitle(
                text = stringResource(R.string.timeframed_plan_workout_days).uppercase(),
                textColor = (MaterialTheme.colors.extra as ExtraColorsMb).textSecondary
            )
            // The format arguments are totalWeeks then currentWeek. The text takes the success
            // colour only when the two are equal.
            DaysSubTitle(
                text = stringResource(R.string.common_d_of_d, totalWeeks, currentWeek).uppercase(),
                textColor = if (currentWeek == totalWeeks) {
                    (MaterialTheme.colors.extra as ExtraColorsMb).success
                } else {
                    (MaterialTheme.colors.extra as ExtraColorsMb).textPrimary
                }
            )
        }
    }
}

@Composable
internal fun LoadingContent(enabled: Boolean, modifier: Modifier = Modifier) {
    // An unbounded wrapContentHeight removes the maximum height, so the skeleton keeps its full
    // height aligned to the top rather than being squeezed. fillMaxSize then fills only the width,
    // because the height is unbounded.
    Column(
        modifier = modifier
            .wrapContentHeight(Alignment.Top, unbounded = true)
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        if (enabled) {
            LoadingObeseItem()
        } else {
            // Draws two placeholder weeks. index doubles as itemHash, so the first has no line
            // above its dot and the second joins it.
            repeat(2) { index ->
                LoadingItem(index = index)
            }
        }
    }
}

@Composable
internal fun LoadingItem(index: Int, modifier: Modifier = Modifier) {
    // Placeholders are not measured, so the week dot sits at this fixed offset.
    val dotOffset = dpToPx(36)
    Column(
        modifier = modifier
            .decorateWithTimeline(
                weekType = WeekType.FUTURE,
                itemHash = index,
                dotOffsetToItemTop = { dotOffset }
            )
            .padding(bottom = 32.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Header
        ShimmerWeekHeaderItem(
            modifier = Modifier
                .fillMaxWidth()
        )

        Shimmer(
            modifier = Modifier
                .height(160.dp)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.large
        )

        Shimmer(
            modifier = Modifier
                .height(112.dp)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.large
        )

        Shimmer(
            modifier = Modifier
                .height(84.dp)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.large
        )

    }

}

@Composable
internal fun LoadingObeseItem(modifier: Modifier = Modifier) {
    val dotOffset = dpToPx(12)
    // Keys -1, 0 and 1 are distinct for the large card and the two small cards, which gives three
    // small dots. With completedItemsCount 0 they are all drawn in the line colour.
    val dotOffsets = remember { SnapshotStateMap<Any, Float>() }
    Column(
        modifier = modifier
            .decorateWithTimelineObese(
                itemHash = 0,
                weekType = WeekType.CURRENT,
                dotOffsetToItemTop = { dotOffset },
                itemDotOffsets = { dotOffsets.values.toList() },
                completedItemsCount = 0
            )
            .padding(bottom = 32.dp)
            .fillMaxWidth()
    ) {
        ShimmerWeekHeaderItem(
            modifier = Modifier
                .fillMaxWidth(),
            darkHeights = false
        )
        Spacer(modifier = Modifier.height(28.dp))
        // The position callback comes before padding(bottom = 135dp), so the measured height
        // includes that padding plus the square from aspectRatio. Example: a width of 328dp gives
        // a height of 463dp and a dot 231.5dp below the card's top.
        Shimmer(
            modifier = Modifier
                .shadow(
                    elevation = 8.dp,
                    shape = MaterialTheme.shapes.large
                )
                .onGloballyPositioned { coordinates ->
                    dotOffsets[-1] = coordinates.positionInAncestor(1).y + coordinates.size.height / 2f
                }
                .padding(bottom = 135.dp)
                .aspectRatio(1f)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.large
        )

        Spacer(modifier = Modifier.height(28.dp))
        // positionInAncestor(1) is enough because these cards are direct children of the Column.
        // An 8dp Spacer follows each card, including the last.
        repeat(2) { index ->
            Shimmer(
                modifier = Modifier
                    .height(140.dp)
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        dotOffsets[index] = coordinates.positionInAncestor(1).y + coordinates.size.height / 2f
                    },
                shape = MaterialTheme.shapes.medium
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

}

@Composable
internal fun ShimmerWeekHeaderItem(modifier: Modifier = Modifier, darkHeights: Boolean = true) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Shimmer(
            modifier = Modifier
                .width(144.dp)
                .height(24.dp),
            shape = MaterialTheme.shapes.large
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Three equal-weight bars stand in for the progress track.
            repeat(3) {
                Shimmer(
                    modifier = Modifier
                        .height(8.dp)
                        .weight(1f),
                    shape = MaterialTheme.shapes.small
                )
            }
        }
        if (darkHeights) {
            Shimmer(
                modifier = Modifier
                    .width(144.dp)
                    .height(20.dp),
                shape = MaterialTheme.shapes.large
            )
        }
    }
}

@Composable
internal fun FailedContent(onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {
    NoConnectionItem(onEvent = onEvent, modifier = modifier.fillMaxSize())
}

@Composable
internal fun NoConnectionItem(onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Centred error view; the retry button only sends OnRetryClick to the event handler.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(16.dp)
    ) {
        Text(stringResource(R.string.emoji_block), fontSize = 64.sp)
        Spacer(Modifier.height(16.dp))
        TitleText(stringResource(R.string.error_no_connection).uppercase(), textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        SubtitleText(stringResource(R.string.error_check_network), textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        RetryButton(onClick = { onEvent(UiEvent.OnRetryClick) })
    }
}

// Draws the week dot and the timeline line to the left of the item
private fun Modifier.decorateWithTimeline(
    weekType: WeekType,
    itemHash: Int,
    dotOffsetToItemTop: () -> Float
): Modifier = composed {
    // composed reads the theme colours at each call site. Future weeks use textSecondary for the
    // line and the rest use textPrimary; only completed weeks get a success-coloured dot.
    val extraColors = MaterialTheme.colors.extra as ExtraColorsMb
    val lineColor = if (weekType == WeekType.FUTURE) extraColors.textSecondary else extraColors.textPrimary
    val dotColor = if (weekType == WeekType.COMPLETED) extraColors.success else lineColor

    Modifier
        .drawBehind {
            // The line runs at x = 12dp, inside the 32dp start padding added below, so it stays
            // clear of the content.
            val x = 12.dp.toPx()
            val strokeWidth = 2.dp.toPx()
            // This lambda is called while drawing, so state it reads, such as the measured offset
            // float, triggers only a redraw when it changes.
            val dotY = dotOffsetToItemTop()
            // itemHash is the week or placeholder index here. Index 0 skips the segment above the
            // dot, so the timeline starts at the first row's dot, while later rows join the row
            // above.
            if (itemHash > 0) {
                drawLine(lineColor, Offset(x, 0f), Offset(x, dotY), strokeWidth)
            }
            // The lower segment always runs to the row's bottom, padding included, so it meets the
            // next row's upper segment.
            drawLine(lineColor, Offset(x, dotY), Offset(x, size.height), strokeWidth)
            drawCircle(dotColor, radius = 6.dp.toPx(), center = Offset(x, dotY))
        }
        .padding(start = 32.dp)
}

// Same as decorateWithTimeline, with an extra small dot for each measured inner item
fun Modifier.decorateWithTimelineObese(
    itemHash: Int,
    weekType: WeekType,
    dotOffsetToItemTop: () -> Float,
    itemDotOffsets: (() -> List<Float>)?,
    completedItemsCount: Int
): Modifier = composed {
    val extraColors = MaterialTheme.colors.extra as ExtraColorsMb
    val lineColor = if (weekType == WeekType.FUTURE) extraColors.textSecondary else extraColors.textPrimary
    val dotColor = if (weekType == WeekType.COMPLETED) extraColors.success else lineColor

    Modifier
        .drawBehind {
            val x = 12.dp.toPx()
            val strokeWidth = 2.dp.toPx()
            val dotY = dotOffsetToItemTop()
            if (itemHash > 0) {
                drawLine(lineColor, Offset(x, 0f), Offset(x, dotY), strokeWidth)
            }
            drawLine(lineColor, Offset(x, dotY), Offset(x, size.height), strokeWidth)
            // Week dots are 8dp here, against 6dp in decorateWithTimeline; item dots below are
            // 4dp.
            drawCircle(dotColor, radius = 8.dp.toPx(), center = Offset(x, dotY))
            // A null lambda means only the week dot is drawn. Small dots are coloured by their
            // order from the top compared with completedItemsCount.
            itemDotOffsets?.invoke()?.sorted()?.forEachIndexed { index, itemDotY ->
                val itemDotColor = if (index < completedItemsCount) extraColors.success else lineColor
                drawCircle(itemDotColor, radius = 4.dp.toPx(), center = Offset(x, itemDotY))
            }
        }
        .padding(start = 32.dp)
}

// Position of this layout relative to its ancestor [level] layouts up
fun LayoutCoordinates.positionInAncestor(level: Int): Offset {
    // A level below 1 throws IllegalArgumentException.
    require(level >= 1)
    var ancestor = parentLayoutCoordinates
    // Walks up level - 1 more parents; for example, level 2 stops at the grandparent.
    repeat(level - 1) {
        ancestor = ancestor?.parentLayoutCoordinates
    }
    // localPositionOf gives this layout's origin in the ancestor's space. If the chain ends early,
    // the result falls back to Offset.Zero, which puts the dot at the top of the row.
    return ancestor?.localPositionOf(this, Offset.Zero) ?: Offset.Zero
}
