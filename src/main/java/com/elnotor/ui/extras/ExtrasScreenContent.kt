/*
 * Renders the extras screen as a list under a collapsing toolbar, showing one of three things: a
 * shimmer while loading, an error body with a refresh action, or the user's active challenges
 * followed by the ones they can pick. ExtrasScreenContent turns the loading flag and error in
 * ExtrasScreenContentState into one of three display states and crossfades between Loading,
 * ErrorContent and ExtrasContent. Each of those wraps its items in ExtrasToolbar. Nothing here
 * changes state directly: every click becomes an ExtrasContentEvent passed to postEvent, and new
 * state comes back through screenState. One list state is created at the top and handed only to
 * the content branch, where scroll requests from the view model can move it to an item index.
 */
package com.elnotor.ui.extras

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.SecondaryButton
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbColors
import java.util.Locale
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.extra
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Height the toolbar shrinks to once the list scrolls, shared by both expanded variants.
 */
private val CollapsedToolbarHeight = 56.dp
/**
 * Expanded height used when isSubscriptionAvailable is false.
 */
private val ExpandedToolbarHeight = 72.dp
/**
 * Expanded height used when isSubscriptionAvailable is true.
 */
private val ExpandedToolbarHeightLarge = 100.dp

/**
 * Everything drawn comes from screenState and the two flags; the view model is read here only for
 * scroll requests.
 */
@Composable
fun ExtrasScreenContent(
    screenState: ExtrasScreenContentState,
    isSubscriptionAvailable: Boolean,
    hasInternet: Boolean,
    postEvent: (ExtrasContentEvent) -> Unit,
    modifier: Modifier,
) {
    // Only showScroll is read from this instance; the screen state itself arrives through the
    // parameter.
    val viewModel: ExtrasViewModel = hiltViewModel()
    // Each scroll animation is launched in its own coroutine, so collect returns at once and keeps
    // receiving new positions instead of waiting for an animation to end.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Keyed on Unit, so this runs once when the composable enters composition. A state already
    // marked initialised posts nothing, and a later change to the flag does not re-run the check.
    LaunchedEffect(Unit) {
        if (!screenState.initialised) {
            postEvent(ExtrasContentEvent.Initialise)
        }
    }
    // The collection lasts as long as this composable stays composed. Each emitted value is used
    // as an item index in the list built by ExtrasContent, where active challenges come first and
    // available ones follow.
    LaunchedEffect(Unit) {
        viewModel.showScroll.collect { scrollPosition ->
            scope.launch { listState.animateScrollToItem(scrollPosition) }
        }
    }
    // Rebuilt only when isLoading or error changes. Updates to the challenge lists alone keep the
    // same value, so Crossfade animates only between modes and not on list changes.
    val contentState = remember(
        screenState.isLoading,
        screenState.error,
    ) {
        // Loading takes precedence: isLoading true with a non-null error still shows the shimmer,
        // and the error appears only once loading ends.
        when {
            screenState.isLoading -> ExtrasContentState.Progress
            else -> screenState.error.let { error ->
                when {
                    // A null error with loading finished gives Content even if both challenge
                    // lists are empty, which then renders just the toolbar.
                    error != null -> ExtrasContentState.Error(error)
                    else -> ExtrasContentState.Content
                }
            }
        }
    }

    // Fills the whole area with the scaffold background, so the crossfade never shows what lies
    // behind the screen.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MbColors.scaffoldBackground),
    ) {
        // While fading, Crossfade keeps the outgoing branch composed, so two toolbars can exist
        // for a moment. Only the Content branch gets the shared listState; the other branches use
        // the fresh state from ExtrasToolbar's default.
        Crossfade(
            targetState = contentState,
            label = "screen content animation"
        ) { animatedState ->
            when (animatedState) {
                is ExtrasContentState.Content -> ExtrasContent(
                    screenState = screenState,
                    isSubscriptionAvailable = isSubscriptionAvailable,
                    hasInternet = hasInternet,
                    listState = listState,
                    postEvent = postEvent
                )

                is ExtrasContentState.Error -> ErrorContent(
                    isSubscriptionAvailable = isSubscriptionAvailable,
                    hasInternet = hasInternet,
                    error = animatedState.error,
                    postEvent = postEvent
                )

                is ExtrasContentState.Progress -> Loading(
                    hasInternet = hasInternet,
                    isSubscriptionAvailable = isSubscriptionAvailable,
                    postEvent = postEvent
                )
            }
        }
    }
}

/**
 * Shared frame for all three branches: a status-bar-padded lazy column whose header collapses from
 * the expanded height to 56 dp, with the caller's items supplied as content.
 */
@Composable
internal fun ExtrasToolbar(
    isSubscriptionAvailable: Boolean,
    hasInternet: Boolean,
    postEvent: (ExtrasContentEvent) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    isContentLoaded: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // For example, with a subscription available the toolbar collapses from 100 dp to 56 dp;
    // without one, from 72 dp to 56 dp.
    val expandedHeight = when {
        isSubscriptionAvailable -> ExpandedToolbarHeightLarge
        else -> ExpandedToolbarHeight
    }
    // Without the flag the list keeps clear of the navigation bar
    val bottomPadding = if (hasInternet) {
        0.dp
    } else {
        // getBottom returns the inset in pixels for the current density, and pxToDp converts it
        // back to dp so it can serve as list content padding.
        WindowInsets.navigationBars.getBottom(LocalDensity.current).pxToDp()
    }
    // A new wrapper is built only when the caller passes a different content lambda instance;
    // otherwise the same function object reaches CollapsingToolbarLazyColumn.
    val lazyContent: LazyListScope.() -> Unit = remember(content) { { content() } }
    // statusBarsPadding comes before fillMaxSize, so the toolbar and list start below the status
    // bar. The bottom padding applies inside the list, letting items scroll behind it.
    CollapsingToolbarLazyColumn(
        toolbarMinHeight = CollapsedToolbarHeight,
        toolbarMaxHeight = expandedHeight,
        modifier = modifier
            .statusBarsPadding()
            .fillMaxSize(),
        listState = listState,
        contentPadding = PaddingValues(bottom = bottomPadding),
        toolBarContent = {
            Row {
                // weight(1f) gives the title all the width the icon leaves, which puts the icon at
                // the end of the row.
                Title(modifier = Modifier.weight(1f))
                // Loading passes isContentLoaded false, so the icon stays hidden behind the
                // shimmer even when a subscription is available.
                if (isSubscriptionAvailable && isContentLoaded) {
                    PremiumIcon(
                        modifier = Modifier.size(24.dp),
                        onClick = { postEvent(ExtrasContentEvent.OnWorkoutSubscribeClick) }
                    )
                }
            }
        },
        content = lazyContent
    )
}

/**
 * Card for a challenge the user already has. It adds a caption badge above the name and a details
 * button instead of a select button.
 */
@Composable
internal fun ActiveExtraChallenge(
    challenge: Challenge,
    postEvent: (ExtrasContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The level string is remembered per levels list, so lookups and sorting rerun only when the
    // levels change.
    val levelText = getLevelText(challenge.levels)
    // Padding comes before background, so the coloured card is inset 16 dp on each side and is 180
    // dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(horizontal = 16.dp)
            .background(
                color = (MaterialTheme.colors.extra as ExtraColorsMb).extraNavigationBackground,
                shape = MaterialTheme.shapes.medium
            )
    ) {
        // Anchored to the bottom-end corner at 160 dp with 12 dp top padding. FillHeight scales
        // the image to that height, and its width follows the aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(challenge.imageUrl),
            contentDescription = challenge.name,
            modifier = Modifier
                .padding(top = 12.dp)
                .height(160.dp)
                .align(Alignment.BottomEnd),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.FillHeight
        )
        // Declared after the image, so the text and button draw on top wherever they overlap it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 180.dp)
                .align(Alignment.CenterStart),
        ) {
            // Badge behind the caption, drawn in white at 6 percent alpha.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .background(
                        color = Color.White.copy(alpha = 0.06f),
                        shape = MaterialTheme.shapes.small
                    )
            ) {
                // Test tags are built from the challenge id, so each card's nodes stay distinct in
                // UI tests as long as ids differ. Uppercasing with Locale.ROOT keeps the result
                // the same whatever the device locale.
                AutoSizeText(
                    text = stringResource(R.string.extras_your_current_extra).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .testTag("challenge_${challenge.id}_label")
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = (MaterialTheme.colors.extra as ExtraColorsMb).primaryButtonBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = (MaterialTheme.typography.extra as ExtraTypographyMb).caption,
                )
            }
            // Half the card width keeps the name, levels and button clear of the image on the
            // right.
            Column(
                modifier = Modifier.fillMaxWidth(0.5f)
            ) {
                AutoSizeText(
                    text = challenge.name.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .testTag("challenge_${challenge.id}_name")
                        .padding(start = 16.dp, top = 12.dp),
                    color = (MaterialTheme.colors.extra as ExtraColorsMb).extraNavigationTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = (MaterialTheme.typography.extra as ExtraTypographyMb).title,
                )
                Text(
                    text = levelText,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 4.dp,
                    ),
                    color = (MaterialTheme.colors.extra as ExtraColorsMb).extraNavigationSubtitle,
                    style = (MaterialTheme.typography.extra as ExtraTypographyMb).subtitle,
                )
                // The weighted spacer pushes the button to the bottom of the column, whose minimum
                // height is 180 dp.
                Spacer(modifier = Modifier.weight(1f))
                // Remembered on challenge and postEvent, so the click lambda stays the same object
                // across recompositions until either changes.
                SecondaryButton(
                    text = stringResource(R.string.action_see_details).uppercase(Locale.ROOT),
                    onClick = remember(challenge, postEvent) {
                        { postEvent(ExtrasContentEvent.OnDetailsClick(challenge)) }
                    },
                    modifier = Modifier
                        .testTag("challenge_${challenge.id}_join")
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            bottom = 16.dp,
                        ),
                )
            }
        }
    }
}

/**
 * Shows the error body as the list's only item under the same toolbar; the toolbar gets its own
 * list state.
 */
@Composable
internal fun ErrorContent(
    isSubscriptionAvailable: Boolean,
    hasInternet: Boolean,
    error: Throwable,
    postEvent: (ExtrasContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    ExtrasToolbar(
        isSubscriptionAvailable = isSubscriptionAvailable,
        hasInternet = hasInternet,
        postEvent = postEvent,
        content = {
            item {
                // Retrying posts Refresh; the throwable is passed through unchanged for the body
                // to present.
                ErrorContentBody(
                    error = error,
                    onRefresh = { postEvent(ExtrasContentEvent.Refresh) }
                )
            }
        },
    )
}

/**
 * Card for a challenge the user can still pick; choosing it posts OnStartExtra.
 */
@Composable
internal fun ExtraChallenge(
    challenge: Challenge,
    activeChallengeName: String,
    postEvent: (ExtrasContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val levelText = getLevelText(challenge.levels)
    // Vertical padding comes before height, so the slot is 184 dp tall (12 + 160 + 12). The
    // background fills the inner 160 dp, inset 16 dp on each side.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .height(160.dp)
            .padding(horizontal = 16.dp)
            .background(
                color = (MaterialTheme.colors.extra as ExtraColorsMb).extraNavigationBackground,
                shape = MaterialTheme.shapes.medium
            )
    ) {
        // At 148 dp with 12 dp top padding, the image fits the 160 dp card from its bottom edge.
        Image(
            painter = rememberAsyncImagePainter(challenge.imageUrl),
            contentDescription = challenge.name,
            modifier = Modifier
                .padding(top = 12.dp)
                .height(148.dp)
                .align(Alignment.BottomEnd),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.FillHeight
        )
        // Unlike the active card, the whole column here is limited to half width, with a minimum
        // height of 160 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .heightIn(min = 160.dp)
                .align(Alignment.CenterStart),
        ) {
            AutoSizeText(
                text = challenge.name.uppercase(Locale.ROOT),
                modifier = Modifier
                    .testTag("challenge_${challenge.id}_name")
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                    ),
                color = (MaterialTheme.colors.extra as ExtraColorsMb).extraNavigationTitle,
                maxLines = 1,
                style = (MaterialTheme.typography.extra as ExtraTypographyMb).title,
            )
            AutoSizeText(
                text = levelText,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 4.dp,
                ),
                color = (MaterialTheme.colors.extra as ExtraColorsMb).extraNavigationSubtitle,
                style = (MaterialTheme.typography.extra as ExtraTypographyMb).subtitle,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The handler receives the current active challenge's name alongside the chosen one.
            // Including that name as a remember key rebuilds the lambda when the active challenge
            // changes.
            PrimaryButton(
                text = stringResource(R.string.action_select).uppercase(Locale.ROOT),
                onClick = remember(challenge, postEvent, activeChallengeName) {
                    {
                        postEvent(
                            ExtrasContentEvent.OnStartExtra(
                                challenge = challenge,
                                activeChallengeName = activeChallengeName,
                            )
                        )
                    }
                },
                modifier = Modifier
                    .width(129.dp)
                    .testTag("challenge_${challenge.id}_join")
                    .padding(16.dp),
                textStyle = (MaterialTheme.typography.extra as ExtraTypographyMb).button,
            )
        }
    }
}

/**
 * Lists active challenges first, then available ones, in a single lazy column.
 */
@Composable
internal fun ExtrasContent(
    screenState: ExtrasScreenContentState,
    isSubscriptionAvailable: Boolean,
    hasInternet: Boolean,
    listState: LazyListState,
    postEvent: (ExtrasContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both item blocks share one LazyColumn, so ids must be unique across the two lists; Compose
    // throws on a repeated key. Each available card gets only the first active challenge's name,
    // or an empty name when none is active.
    ExtrasToolbar(
        isSubscriptionAvailable = isSubscriptionAvailable,
        hasInternet = hasInternet,
        postEvent = postEvent,
        listState = listState,
        content = {
            items(
                items = screenState.activeExtraChallenges,
                key = { it.id }
            ) { challenge ->
                ActiveExtraChallenge(
                    challenge = challenge,
                    postEvent = postEvent
                )
            }
            items(
                items = screenState.availableExtraChallenges,
                key = { it.id }
            ) { challenge ->
                ExtraChallenge(
                    challenge = challenge,
                    activeChallengeName = screenState.activeExtraChallenges.firstOrNull()?.name.orEmpty(),
                    postEvent = postEvent,
                )
            }
        }
    )
}

// The flags reach the toolbar in the order the toolbar declares them, not this function's order
@Composable
internal fun Loading(
    hasInternet: Boolean,
    isSubscriptionAvailable: Boolean,
    postEvent: (ExtrasContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passing isContentLoaded false hides the premium icon while a single 160 dp shimmer item
    // stands in for the list.
    ExtrasToolbar(
        isSubscriptionAvailable = isSubscriptionAvailable,
        hasInternet = hasInternet,
        postEvent = postEvent,
        isContentLoaded = false,
        content = {
            item { ShimmerItem(modifier = Modifier.height(160.dp)) }
        },
    )
}

/**
 * Takes the full width and gets its height from the caller's modifier; the box gives Shimmer those
 * bounds to fill.
 */
@Composable
internal fun ShimmerItem(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Shimmer(
            modifier = Modifier.fillMaxSize(),
            shape = (MaterialTheme.shapes.extra as ExtraShapesMb).default,
        )
    }
}

/**
 * Builds the levels line shown under a challenge name.
 */
@Composable
private fun getLevelText(levels: List<String>): String {
    val context = LocalContext.current
    // Keyed on levels only; the context captured here is reused until the list changes.
    return remember(levels) {
        // Exactly three entries give the all-levels string without checking which entries they
        // are.
        if (levels.size == 3) {
            context.resources.getString(R.string.extras_all_levels)
        } else {
            // The separator is wrapped in spaces, so two levels X and Y join as "X sep Y", and an
            // empty list yields no text.
            val separator = context.resources.getString(R.string.separator_dot)
            // Sorted by the position of the matching constant in values(). A string matching no
            // constant gets -1 and sorts first.
            levels.sortedBy { level ->
                EquipmentLevel.values().indexOfFirst { it.asNetworkExtraString() == level }
            }.joinToString(
                separator = " $separator "
            ) { level ->
                when (level) {
                    // Each recognised network string maps to one string resource. Any other string
                    // throws IndexOutOfBoundsException during composition unless the list has
                    // exactly three entries.
                    EquipmentLevel.BEGINNER.asNetworkExtraString() -> context.resources.getString(R.string.onboarding_level_beginner)
                    EquipmentLevel.INTERMEDIATE.asNetworkExtraString() -> context.resources.getString(R.string.onboarding_level_advanced)
                    EquipmentLevel.ADVANCED.asNetworkExtraString() -> context.resources.getString(R.string.onboarding_level_pro)
                    else -> throw IndexOutOfBoundsException("Level is not supported")
                }
            }
        }
    }
}
