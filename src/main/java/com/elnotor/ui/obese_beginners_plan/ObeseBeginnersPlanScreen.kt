/*
 * Renders the obese beginners plan screen with Jetpack Compose, choosing a loading placeholder, an
 * error dialog or a scrolling list of plan items from a UiState and animating between them. The
 * list holds completed, current and future week cards, a plan-completed banner and a checklist
 * card, and every click is passed up as an ObeseBeginnersPlanEvent through one onEvent callback.
 * Week cards record the vertical position of each activity item in a remembered state map, which
 * decorateWithTimeline reads through topMapProvider. The current week also reports a pixel offset
 * through onLongClick, and Content waits for the first non-null offset before it scrolls the list
 * to the current item.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.elnotor.ui.base.NetworkDialog
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.obese_beginners_plan.components.*
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.c
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Turns each completed activity variant into a click event that carries its id and dayOffset, then
 * draws the matching item; only the WeeklyRecap variant skips the clickable wrapper and gets
 * onEvent so it can raise its own events.
 */
@Composable
fun CompletedActivityItem(
    state: CompletedActivityItemUiState,
    onEvent: (ObeseBeginnersPlanEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // indication = null shows no ripple. The clickable wraps the caller's modifier, so the
    // position tracking that week cards pass in stays on the same element.
    val completedWorkoutModifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        // The else branch covers any subtype not listed here and does nothing on click.
        when (state) {
            is CompletedActivityItemUiState.MainWorkout ->
                onEvent(ObeseBeginnersPlanEvent.PreviousMainWorkoutClick(state.itemId, state.dayOffset))

            is CompletedActivityItemUiState.Workout ->
                onEvent(ObeseBeginnersPlanEvent.PreviousUserWorkoutClick(state.trainingId, state.dayOffset))

            is CompletedActivityItemUiState.Challenge ->
                onEvent(ObeseBeginnersPlanEvent.PreviousChallengeClick(state.challengeAlias, state.dayOffset))

            is CompletedActivityItemUiState.Walking ->
                onEvent(ObeseBeginnersPlanEvent.PreviousWalkingClick(state.itemId, state.dayOffset))

            is CompletedActivityItemUiState.WeeklyRecap ->
                onEvent(ObeseBeginnersPlanEvent.WeeklyRecapClick(state.slugId, state.dayOffset))

            else -> Unit
        }
    }
    when (state) {
        is CompletedActivityItemUiState.MainWorkout -> {
            completedMainWorkoutItemObese(state, completedWorkoutModifier)
        }
        is CompletedActivityItemUiState.Workout -> {
            completedUserWorkoutItemObese(state, completedWorkoutModifier)
        }
        is CompletedActivityItemUiState.Challenge -> {
            completedChallengeItem(state, completedWorkoutModifier)
        }
        is CompletedActivityItemUiState.Walking -> {
            // Walking items get this clickable modifier, which wraps the caller's modifier.
            completedWalkingItem(state, completedWorkoutModifier)
        }
        is CompletedActivityItemUiState.WeeklyRecap -> {
            // weeklyRecapItem gets the caller's modifier without the clickable, so the
            // WeeklyRecapClick branch above is not sent from this wrapper.
            weeklyRecapItem(state, onEvent, modifier)
        }
    }
}

/**
 * Banner shown when the whole plan is done; its only action sends PlanCompletedButtonClick.
 */
@Composable
fun CompletedPlanItem(
    onEvent: (ObeseBeginnersPlanEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.emoji_ob_checklist_completed),
            fontSize = 64.sp
        )
        // The theme colors are read before the extra colors.
        MaterialTheme.colors
        // The cast throws ClassCastException if the theme supplies extra colors of another type;
        // the same cast is repeated in the header and the screen.
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.timeframed_plan_completed).uppercase(Locale.ROOT),
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = extraColors.accent
        )
        Button(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(40.dp)
                .align(Alignment.CenterHorizontally),
            onClick = { onEvent(ObeseBeginnersPlanEvent.PlanCompletedButtonClick) },
            colors = ButtonDefaults.buttonColors(
                contentColor = extraColors.accent
            ),
            shape = MaterialTheme.shapes.medium
        ) {
            // Uses the platform's own OK string, not an app resource.
            Text(text = stringResource(android.R.string.ok))
        }
    }
}

@Composable
fun CompletedWeekItem(
    state: WeeklyPlanUiState.Completed,
    onEvent: (ObeseBeginnersPlanEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Distance from the card top to the title's vertical center: the header's 16dp top padding
    // plus half of 24sp. At density 2 and font scale 1 this is 32 + 24 = 56px.
    val bottomOffset = with(density) {
        16.dp.toPx() + 24.sp.toPx() / 2f
    }
    // Keyed by each activity's state object, with its top y relative to the timeline-decorated
    // Column as the value; remembered, so entries survive recomposition and stay until
    // overwritten.
    val map = remember { mutableStateMapOf<Any, Float>() }

    // The decoration sits outside the 24dp bottom padding, so it covers the padded area too;
    // completed and future weeks pass Int.MAX_VALUE where the current week passes its
    // completed-item count.
    val decoratedModifier = modifier
        .decorateWithTimeline(
            WeekType.COMPLETED,
            state.weekIndex,
            offsetProvider = { bottomOffset },
            topMapProvider = { map },
            currentItemsOffset = Int.MAX_VALUE
        )
        .padding(bottom = 24.dp)
        .fillMaxWidth()

    Column(
        modifier = decoratedModifier,
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        // completedWeeks equals weekGoal, so the progress shows as full for a finished week.
        WeekHeaderObeseItem(
            titleRes = state.titleRes,
            currentWeek = state.weekGoal,
            completedWeeks = state.weekGoal,
            modifier = Modifier.padding(top = 16.dp)
        )
        if (state.completedActivityItems.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                state.completedActivityItems.forEach { activity ->
                    val positionModifier = Modifier.onGloballyPositioned { coordinates ->
                        map[activity] = coordinates.getParentOffset(2).y
                    }
                    CompletedActivityItem(activity, onEvent, positionModifier)
                }
            }
        }
    }
}

/**
 * Same layout as a completed week, followed by the current main workout and the upcoming ones.
 * onLongClick here receives pixel scroll offsets, not a press.
 */
@Composable
fun CurrentWeekItem(
    state: WeeklyPlanUiState.Current,
    onEvent: (ObeseBeginnersPlanEvent) -> Unit,
    onLongClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val bottomOffset = with(density) {
        val topToBottomPx = 16.dp.toPx()
        val bottomToTextCenterPx = 24.sp.toPx() / 2f
        topToBottomPx + bottomToTextCenterPx
    }
    // Filled with completed items, the current main workout and next workouts, each keyed by its
    // own state object.
    val map = remember { mutableStateMapOf<Any, Float>() }
    val density1 = LocalDensity.current
    val decoratedModifier = modifier
        .decorateWithTimeline(
            WeekType.CURRENT,
            state.weekIndex,
            offsetProvider = { bottomOffset },
            topMapProvider = { map },
            currentItemsOffset = state.completedActivityItems.size
        )
        .padding(bottom = 24.dp)
        .fillMaxWidth()
    Column(
        modifier = decoratedModifier,
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        WeekHeaderObeseItem(
            titleRes = state.titleRes,
            currentWeek = state.weekGoal,
            completedWeeks = state.weekProgress,
            modifier = Modifier.padding(top = 16.dp)
        )
        if (state.completedActivityItems.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                state.completedActivityItems.forEachIndexed { index, activity ->
                    val positionModifier = Modifier.onGloballyPositioned { coordinates ->
                        val top = coordinates.getParentOffset(2).y
                        map[activity] = top
                        // Only the last completed item reports an offset, which is its top minus
                        // 16dp.
                        if (index == state.completedActivityItems.lastIndex) {
                            // Example: a top of 200px at density 2 gives 200 - 32 = 168px.
                            onLongClick(with(density1) { (top - 16.dp.toPx()).roundToInt() })
                        }
                    }
                    CompletedActivityItem(activity, onEvent, positionModifier)
                }
            }
        }

        // Depth 1 because the main workout sits directly in the outer Column.
        val currentWeekPositionModifier = Modifier.onGloballyPositioned { coordinates ->
            val top = coordinates.getParentOffset(1).y
            map[state.currentMainWorkout] = top
            // This also fires on every positioning, so the value in Content's holder is replaced
            // by whichever report comes last.
            onLongClick(with(density1) { (top - 16.dp.toPx()).roundToInt() })
        }
        mainWorkoutObeseItem(
            state = state.currentMainWorkout,
            onEvent = onEvent,
            modifier = currentWeekPositionModifier
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Next workouts are only positioned for the timeline; they get no onEvent, so they
            // raise no events.
            state.nextMainWorkouts.forEach { workout ->
                val positionModifier = Modifier.onGloballyPositioned { coordinates ->
                    map[workout] = coordinates.getParentOffset(2).y
                }
                nextMainWorkoutObeseItem(
                    state = workout,
                    modifier = positionModifier
                )
            }
        }
    }
}

/**
 * Future weeks show only a header with zero progress; a null topMapProvider means no item
 * positions are recorded.
 */
@Composable
fun FutureWeekItem(
    state: WeeklyPlanUiState.Future,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val bottomOffset = with(density) {
        val topToBottomPx = 16.dp.toPx()
        val bottomToTextCenterPx = 24.sp.toPx() / 2f
        topToBottomPx + bottomToTextCenterPx
    }

    val decoratedModifier = modifier
        .decorateWithTimeline(
            WeekType.FUTURE,
            state.weekIndex,
            offsetProvider = { bottomOffset },
            topMapProvider = null,
            currentItemsOffset = Int.MAX_VALUE
        )
        .padding(bottom = 24.dp)

    Box(
        modifier = decoratedModifier,
        contentAlignment = Alignment.TopStart
    ) {
        WeekHeaderObeseItem(
            titleRes = state.titleRes,
            currentWeek = state.weekGoal,
            completedWeeks = 0,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Placeholder shaped like a current week: a header, one large card and two smaller cards, all
 * shimmering and all recorded in the map for the timeline.
 */
@Composable
fun LoadingItem(modifier: Modifier = Modifier) {
    val shimmerPadding = 12.dp.c()
    val map = remember { mutableStateMapOf<Any, Float>() }
    val decoratedModifier = modifier
        .decorateWithTimeline(
            WeekType.CURRENT,
            0,
            offsetProvider = { shimmerPadding },
            topMapProvider = { map },
            currentItemsOffset = 0
        )
        .padding(bottom = 32.dp)
        .fillMaxWidth()
    Column(
        modifier = decoratedModifier,
        verticalArrangement = Arrangement.Top
    ) {
        ShimmerWeekHeaderItem(modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(28.dp))
        Shimmer(
            modifier = Modifier
                .shadow(
                    elevation = 8.dp,
                    shape = MaterialTheme.shapes.large
                )
                // -1 keeps the large card apart from the indexed placeholders below
                .onGloballyPositioned { coordinates -> map[-1] = coordinates.getParentOffset(1).y }
                .padding(bottom = 135.dp)
                .aspectRatio(1f)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.large
        )
        Spacer(modifier = Modifier.height(28.dp))
        // Two 140dp placeholders, each followed by an 8dp spacer, including after the last one.
        repeat(2) { shimmerIndex ->
            Shimmer(
                modifier = Modifier
                    .height(140.dp)
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        map[shimmerIndex] = coordinates.getParentOffset(1).y
                    },
                shape = MaterialTheme.shapes.medium
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Shimmer version of WeekHeaderObeseItem: a 144dp title bar over three equal-width progress bars.
 */
@Composable
fun ShimmerWeekHeaderItem(modifier: Modifier) {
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
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(3) {
                // weight(1f, true) makes the three bars share the row width equally after the 8dp
                // gaps.
                Shimmer(
                    modifier = Modifier
                        .height(8.dp)
                        .weight(1f, true),
                    shape = MaterialTheme.shapes.small
                )
            }
        }
    }
}

/**
 * Title plus a progress bar: currentWeek is the goal and completedWeeks is how far the bar is
 * filled.
 */
@Composable
fun WeekHeaderObeseItem(
    @StringRes titleRes: Int,
    currentWeek: Int,
    completedWeeks: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val titleText = stringResource(id = titleRes)
        ObeseWeekTitle(text = titleText)
        // The theme colors are read before the extra colors.
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        weekProgress(
            currentWeek = currentWeek,
            actualWeekProgress = completedWeeks,
            color = extraColors.accent
        )
    }
}

@Composable
fun Content(
    state: UiState.Content,
    onEvent: (ObeseBeginnersPlanEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying on currentItemIndex builds a new list state starting at that item whenever the index
    // changes; otherwise the scroll position is kept.
    val scrollState = key(state.currentItemIndex) {
        rememberLazyListState(
            initialFirstVisibleItemIndex = state.currentItemIndex
        )
    }
    // Holds the pixel offset reported by the current week card; it stays null until that card has
    // been positioned.
    val scrollToItemState = remember { mutableStateOf<Int?>(null) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = scrollState,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        // Items have no keys, so they are matched by position in the list.
        items(state.items) { item ->
            ScreenListItem(
                state = item,
                onClick = onEvent,
                onLongClick = { offset -> scrollToItemState.value = offset }
            )
        }
    }

    // Runs once while Content stays composed: it suspends until an offset arrives, then scrolls
    // once. Example: index 3 with offset 168 brings item 3 to the top, scrolled 168px into it, so
    // the reported item sits 16dp below the list top.
    LaunchedEffect(Unit) {
        val offset = snapshotFlow { scrollToItemState.value }.filterNotNull().first()
        scrollState.scrollToItem(state.currentItemIndex, offset)
    }
}

@Composable
fun FailedContent(
    error: Throwable,
    onEvent: (ObeseBeginnersPlanEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so ErrorShown is sent once when this content enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onEvent(ObeseBeginnersPlanEvent.ErrorShown(error))
    }

    // The dialog's retry sends RetryClick and leaves reloading to the event handler.
    NetworkDialog(
        error = error,
        retryHandler = { onEvent(ObeseBeginnersPlanEvent.RetryClick) },
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    // Unbounded wrapContentHeight lets the tall placeholder measure past the screen height and be
    // cut off at the bottom, not squeezed, while staying aligned to the top.
    val modifier = modifier
        .wrapContentHeight(Alignment.Top, unbounded = true)
        .fillMaxSize()
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    val alignment = Alignment.TopStart
    Box(modifier, alignment) {
        LoadingItem()
    }
}

/**
 * Picks the composable for each list entry; onLongClick is used only by the current week.
 */
@Composable
fun ScreenListItem(
    state: ScreenListItemUiState,
    onClick: (ObeseBeginnersPlanEvent) -> Unit,
    onLongClick: (Int) -> Unit
) {
    when (state) {
        is WeeklyPlanUiState.Completed -> {
            CompletedWeekItem(
                state = state,
                onEvent = onClick
            )
        }

        is WeeklyPlanUiState.Future -> {
            FutureWeekItem(
                state = state
            )
        }

        is WeeklyPlanUiState.Current -> {
            CurrentWeekItem(
                state = state,
                onEvent = onClick,
                onLongClick = onLongClick
            )
        }

        is PlanCompletedBannerUiState -> {
            CompletedPlanItem(
                onEvent = onClick
            )
        }

        is ObChecklistUiState -> {
            // Only the checklist card gets vertical padding from here; the week cards pad
            // themselves.
            obChecklistCard(
                state = state,
                onEvent = onClick,
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
    }
}

/**
 * Returns this element's origin in the coordinates of the ancestor depth layout levels up, or
 * Offset.Zero if the parent chain ends early.
 */
fun LayoutCoordinates.getParentOffset(depth: Int): Offset {
    // A depth of 0 or less throws IllegalArgumentException.
    require(depth >= 1)
    var parent = parentLayoutCoordinates
    // The loop runs depth - 1 times; for example, depth 2 moves from the parent to the
    // grandparent.
    for (i in 1 until depth) {
        parent = parent?.parentLayoutCoordinates
    }
    return parent?.localPositionOf(this, Offset.Zero) ?: Offset.Zero
}

/**
 * Top-level screen: it themes a Surface and animates between loading, error and content whenever
 * uiState changes.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ObeseBeginnersPlanScreen(
    uiState: UiState,
    onEvent: (ObeseBeginnersPlanEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val transition = updateTransition(uiState, label = "uiStateTransition")
    // The theme colors are read before the extra colors.
    MaterialTheme.colors
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Surface(
        modifier = modifier,
        color = extraColors.background,
        contentColor = extraColors.onBackground
    ) {
        // The else branch shows the loading placeholder for every UiState that is neither Content
        // nor Error.
        transition.AnimatedContent { targetState ->
            when (targetState) {
                is UiState.Content -> Content(targetState, onEvent)
                is UiState.Error -> FailedContent(targetState.error, onEvent)
                else -> LoadingContent()
            }
        }
    }
}
