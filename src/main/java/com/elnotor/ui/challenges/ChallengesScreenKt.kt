/*
 * Renders the challenges screen from a ChallengesState, showing shimmer placeholders while
 * loading, an error block with a retry button on failure, and the loaded content otherwise.
 * ChallengesScreen only picks a branch; the callbacks it receives are passed down unchanged, so
 * all navigation and joining logic lives with the caller. Loaded content is one LazyColumn with an
 * optional active-challenge header and goal card, followed by a single item holding every joinable
 * challenge card. A toolbar is layered over the list and fades with scrolling through an alpha
 * derived from the shared LazyListState. Each composable casts the theme's extra colors to
 * ExtraColorsMb, so it must run inside a theme that supplies that type.
 */
package com.elnotor.ui.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import coil.compose.rememberAsyncImagePainter

import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.ChallengesInfo
import com.elnotor.ui.base.compose.Button
import com.elnotor.ui.base.compose.ItemDivider
import com.elnotor.ui.base.compose.RoundedPrimaryButton
import com.elnotor.ui.base.compose.ShimmerLayout
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.extra

/**
 * Stateless entry point: the caller owns the state and re-invokes this with a new uiState to
 * switch between loading, loaded and error.
 */
@Composable
public fun ChallengesScreen(
    uiState: ChallengesState,
    onRetryClick: () -> Unit,
    onGoToDaily: () -> Unit,
    onClickJoin: (Challenge) -> Unit,
    modifier: Modifier = Modifier
) {
    // The cast throws ClassCastException if the surrounding MaterialTheme supplies another extra
    // color type, so this screen depends on the app theme being installed above it.
    val extraColorsMb = MaterialTheme.colors.extra as ExtraColorsMb
    Box(
        modifier = modifier
            .background(color = extraColorsMb.BACKGROUND_SCREEN, shape = RectangleShape)
            .fillMaxSize()
    ) {
        // Any state other than the three listed falls into the empty else branch and shows only
        // the screen background.
        when (uiState) {
            is ChallengesState.Loading -> {
                ProgressContainer()
            }

            is ChallengesState.Loaded -> {
                Content(
                    challenges = uiState.challengesInfo,
                    onGoToDaily = onGoToDaily,
                    onClickJoin = onClickJoin
                )
            }

            is ChallengesState.ErrorLoading -> {
                ErrorWithRetry(
                    onRetryClick = onRetryClick
                )
            }

            else -> {}
        }
    }
}

/**
 * The list and the toolbar share one LazyListState, so the toolbar's alpha follows the list's
 * scroll position.
 */
@Composable
private fun Content(
    challenges: ChallengesInfo,
    onGoToDaily: () -> Unit,
    onClickJoin: (Challenge) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered here so the scroll position survives recomposition for as long as Content stays
    // in the composition.
    val listState = rememberLazyListState()

    // derivedStateOf runs the provider against listState and notifies readers only when the
    // resulting value changes, not on every scroll pixel; remember keeps one derived state for the
    // lifetime of this composable.
    val alphaForToolbar by remember { derivedStateOf(ToolbarAlphaProvider(listState)) }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The remembered block reads alphaForToolbar when the layer is updated rather than during
        // composition, so scrolling changes only the layer's alpha and does not recompose the
        // toolbar.
        val contentAlphaTabGraphicsBlock: GraphicsLayerScope.() -> Unit =
            remember {
                {
                    alpha = alphaForToolbar
                }
            }

        // zIndex(1f) draws the toolbar above the LazyColumn, which is declared later and would
        // otherwise be drawn on top of it.
        CollapsingToolbar(
            modifier = Modifier
                .zIndex(1f)
                .align(Alignment.TopCenter)
                .graphicsLayer(contentAlphaTabGraphicsBlock)
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header and goal card appear only when an active challenge exists; their keys
            // embed its id, so switching to another active challenge creates new items instead of
            // reusing the old ones.
            val activeItem = challenges.challengeActive
            if (activeItem != null) {
                item(key = "header_${activeItem.id}") {
                    Header(challenge = activeItem, modifier = Modifier.fillMaxWidth())
                }

                item(key = "Goal_${activeItem.id}") {
                    ChallengeGoal(
                        challenge = activeItem,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                }
            }

            // The whole join list is one lazy item that lays out every card in a plain Column, so
            // all cards are composed together rather than lazily one by one.
            if (challenges.challengesToJoin.isNotEmpty()) {
                item("title_list_challenges") {
                    Challenges(
                        challenges = challenges.challengesToJoin,
                        onClickJoin = onClickJoin
                    )
                }
            }
        }
    }
}

/**
 * The background is applied before statusBarsPadding, so the colored area also covers the status
 * bar, while the 60dp height applies only below that inset.
 */
@Composable
private fun CollapsingToolbar(modifier: Modifier = Modifier) {
    val extraColorsMb = MaterialTheme.colors.extra as ExtraColorsMb
    Box(
        modifier = modifier
            .background(color = extraColorsMb.BACKGROUND_CARD, shape = RectangleShape)
            .fillMaxWidth()
            .statusBarsPadding()
            .height(60.dp),
    ) {
        // BottomStart places the title against the bottom edge of the 60dp bar, with a 16dp inset.
        Text(
            text = stringResource(R.string.challenges_title).uppercase(),
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart),
            color = extraColorsMb.WHITE_1,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black,
            lineHeight = 24.sp
        )
    }
}

/**
 * Stacks a badge, the challenge name and its description, all centered horizontally.
 */
@Composable
private fun Header(challenge: Challenge, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val extraColorsMb = MaterialTheme.colors.extra as ExtraColorsMb

        // The modifier order matters: the top padding adds space outside the badge, the background
        // is drawn after it, and the inner 12dp by 2dp padding pads the text inside the colored
        // pill.
        Text(
            text = stringResource(R.string.state_in_progress).uppercase(),
            modifier = Modifier
                .padding(top = 32.dp)
                .background(color = extraColorsMb.BACKGROUND_BADGE, shape = MaterialTheme.shapes.medium)
                .padding(horizontal = 12.dp, vertical = 2.dp),
            color = extraColorsMb.WHITE_1,
            fontSize = 12.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 2.sp,
            lineHeight = 20.sp
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = challenge.name.uppercase(),
            color = extraColorsMb.WHITE_1,
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = challenge.description,
            color = extraColorsMb.TEXT_SECONDARY,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

/**
 * Card with two rows split by a divider: goal progress with its bar on top, and the count of
 * successful completions below.
 */
@Composable
private fun ChallengeGoal(challenge: Challenge, modifier: Modifier = Modifier) {
    val extraColorsMb = MaterialTheme.colors.extra as ExtraColorsMb
    Column(
        modifier = modifier
            .background(color = extraColorsMb.BACKGROUND_CARD, shape = MaterialTheme.shapes.medium)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.img_aim),
                contentDescription = stringResource(R.string.challenges_goal)
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                text = stringResource(R.string.challenges_goal),
                color = extraColorsMb.WHITE_1,
                fontSize = 17.sp,
                lineHeight = 24.sp
            )
            // The format argument is built as completed over duration, for example completedDays 3
            // and duration 30 give "3/30", and the whole formatted string is uppercased.
            Text(
                text = stringResource(
                    R.string.challenges_made_days,
                    "${challenge.completedDays}/${challenge.duration}"
                ).uppercase(),
                color = extraColorsMb.WHITE_1,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )

        }

        ProgressGoalBar(challengeActive = challenge)

        ItemDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        )

        // The bottom row takes the card's bottom padding, since the divider above already supplies
        // vertical spacing.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_trophy),
                contentDescription = stringResource(R.string.challenges_successful_completes)
            )

            Text(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .weight(1f),
                text = stringResource(R.string.challenges_successful_completes),
                color = extraColorsMb.WHITE_1,
                fontSize = 17.sp,
                lineHeight = 24.sp
            )

            Text(
                text = challenge.successfulCompleted.toString(),
                color = extraColorsMb.WHITE_1,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Draws a track with an inner fill whose width is challengeActive.progress of the track, and
 * exposes the same value to accessibility as a 0 to 1 range.
 */
@Composable
fun ProgressGoalBar(
    challengeActive: Challenge,
    modifier: Modifier = Modifier,
) {
    val extraColorsMb = MaterialTheme.colors.extra as ExtraColorsMb
    Box(
        modifier = modifier
            .semantics {
                // Reports progress on the 0f..1f range, so a value of 0.25 is announced as a
                // quarter of the way through.
                progressBarRangeInfo = ProgressBarRangeInfo(
                    current = challengeActive.progress,
                    range = 0f..1f
                )
            }
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .background(color = extraColorsMb.BACKGROUND_SCREEN, shape = MaterialTheme.shapes.medium),
    ) {
        // Padding comes before fillMaxWidth, so the fraction applies to the track width minus 4dp;
        // for example, with progress 0.5 the fill covers half of that inner width, and the track
        // is 12dp tall, 8dp plus 2dp above and below.
        Box(
            modifier = Modifier
                .padding(2.dp)
                .height(8.dp)
                .fillMaxWidth(fraction = challengeActive.progress)
                .background(
                    color = MaterialTheme.colors.primary,
                    shape = MaterialTheme.shapes.medium
                )
        ) {}
    }
}

/**
 * Centers an error title, a hint and a retry button; the button forwards clicks to onRetryClick
 * unchanged.
 */
@Composable
private fun ErrorWithRetry(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        val extraColorsMb = MaterialTheme.colors.extra as ExtraColorsMb

        Text(
            text = stringResource(id = R.string.error_common).uppercase(),
            color = extraColorsMb.WHITE_1,
            fontSize = 20.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.reload_the_app_and_try_again),
            color = extraColorsMb.TEXT_SECONDARY,
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        Button(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.CenterHorizontally),
            onClick = onRetryClick
        )
    }
}

/**
 * Shimmer skeleton whose blocks follow the order of the loaded layout: badge, title, two
 * description lines, goal card, another block, a section title and the list area.
 */
@Composable
internal fun ProgressContainer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShimmerLayout(
            modifier = Modifier
                .width(107.dp)
                .height(24.dp)
        )

        ShimmerLayout(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(36.dp)
        )

        ShimmerLayout(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(16.dp)
        )

        ShimmerLayout(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(16.dp)
        )

        ShimmerLayout(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(132.dp)
        )

        ShimmerLayout(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
        )

        // Aligned to the start and 60 percent wide, like a section title; the top padding is
        // applied after the width, so it adds no width.
        ShimmerLayout(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth(0.6f)
                .padding(top = 48.dp)
                .height(20.dp)
        )

        // Placed last with fillMaxHeight, so it takes the height the column still offers, leaving
        // 38dp at the bottom.
        ShimmerLayout(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 38.dp)
                .fillMaxWidth()
                .fillMaxHeight()
        )
    }
}

/**
 * Section with a title and one card for each challenge that can be joined.
 */
@Composable
private fun Challenges(
    challenges: List<Challenge>,
    onClickJoin: (Challenge) -> Unit,
    modifier: Modifier = Modifier
) {
    val extraColorsMb = MaterialTheme.colors.extra as ExtraColorsMb
    // The top padding is applied before the background, so it leaves a gap outside the section
    // color, while the bottom padding is applied after it and stays inside the colored area.
    Column(
        modifier = modifier
            .padding(top = 32.dp)
            .background(color = extraColorsMb.BACKGROUND_SECTION, shape = RectangleShape)
            .fillMaxSize()
            .padding(bottom = 32.dp)
    ) {
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = stringResource(R.string.challenges_join_the_challenge).uppercase(),
            color = extraColorsMb.TEXT_SECONDARY,
            fontSize = 15.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 0.1.sp,
            lineHeight = 20.sp
        )

        // Each key combines the id with the index, so cards stay distinct even if the same id
        // appears twice; reordering the list changes every affected key.
        challenges.forEachIndexed { index, challenge ->
            key("${challenge.id}_$index") {
                ChallengeItem(
                    challenge = challenge,
                    onClickJoin = onClickJoin
                )
            }
        }
    }
}

/**
 * Layers three children in one Box: a preview image anchored bottom-right, a text column on the
 * left half, and an optional badge drawn last so it sits on top at the top-right.
 */
@Composable
private fun ChallengeItem(
    challenge: Challenge,
    onClickJoin: (Challenge) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Recomputed only when fitnessLevels changes. Levels are sorted by enum ordinal and joined
    // with the separator string between spaces, so two levels give "first sep second" in
    // declaration order whatever order the set had; an empty set yields an empty string.
    val levelText = remember(challenge.fitnessLevels) {
        val separator = context.resources.getString(R.string.separator_dot)

        challenge.fitnessLevels
            .sortedBy { it.ordinal }
            .joinToString(separator = " $separator ", transform = LevelTextFormatter(context))
    }
    val extraColorsMb = MaterialTheme.colors.extra as ExtraColorsMb

    // The Box takes the size of its largest child, and the image alone needs 200dp of height, 24dp
    // padding plus 176dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, start = 16.dp, end = 16.dp)
            .background(color = extraColorsMb.BACKGROUND_CARD, shape = MaterialTheme.shapes.medium),
    ) {
        // Loaded asynchronously from workoutPreview; FillHeight scales the image to the 176dp
        // height, and BottomEnd keeps it pinned to the card's bottom-right corner.
        Image(
            modifier = Modifier
                .padding(top = 24.dp)
                .height(176.dp)
                .align(Alignment.BottomEnd),
            painter = rememberAsyncImagePainter(model = challenge.workoutPreview),
            contentDescription = challenge.name,
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.FillHeight
        )

        // Limited to half the card width so the text and button stay beside the image; the minimum
        // height of 168dp gives the spacer below room to push the button down.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .heightIn(min = 168.dp)
                .align(Alignment.CenterStart)
        ) {
            Text(
                modifier = Modifier
                    .testTag("challenge_${challenge.id}_name")
                    .padding(start = 16.dp, top = 16.dp),
                text = challenge.name.uppercase(),
                color = extraColorsMb.WHITE_1,
                fontSize = 17.sp,
                lineHeight = 24.sp
            )

            Text(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                text = levelText,
                color = extraColorsMb.WHITE_2,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            )

            // Duration is passed both as the plural count, which picks the grammatical form, and
            // as the format argument that prints the number.
            Text(
                modifier = Modifier
                    .testTag("challenge_${challenge.id}_duration")
                    .padding(start = 16.dp, top = 4.dp),
                text = pluralStringResource(R.plurals.days, count = challenge.duration, challenge.duration),
                color = extraColorsMb.WHITE_2,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            )

            // The weighted spacer takes all the leftover column height, keeping the join button at
            // the bottom of the text column.
            Spacer(modifier = Modifier.weight(1f))

            // The click passes this card's Challenge to onClickJoin; the test tags on this card
            // all embed the challenge id, so tests can tell the cards apart.
            RoundedPrimaryButton(
                modifier = Modifier
                    .width(129.dp)
                    .testTag("challenge_${challenge.id}_join")
                    .padding(16.dp),
                text = stringResource(R.string.action_join).uppercase(),
                typography = (MaterialTheme.typography.extra as ExtraTypographyMb).ROBOTO_CONDENSED_BLACK_17SP,
                onClick = {
                    onClickJoin(challenge)
                }
            )
        }

        // Only whether feature is null matters here, since its value is not read; any non-null
        // feature shows the exclusive badge.
        if (challenge.feature != null) {
            Row(
                modifier = Modifier
                    .background(
                        color = extraColorsMb.DARK_1,
                        shape = RoundedCornerShape(
                            topEnd = 12.dp,
                            bottomStart = 12.dp
                        )
                    )
                    .padding(horizontal = 12.dp, vertical = 2.dp)
                    .align(Alignment.TopEnd),
            ) {
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_crown),
                    contentDescription = "Crown icon"
                )

                Text(
                    modifier = Modifier.padding(start = 5.dp),
                    text = stringResource(R.string.common_exclusive).uppercase(),
                    color = extraColorsMb.WHITE_1,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 2.sp
                )
            }
        }
    }
}
