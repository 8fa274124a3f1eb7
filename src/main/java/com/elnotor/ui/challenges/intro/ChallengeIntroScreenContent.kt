/*
 * Builds the Compose UI for a challenge intro screen: a scaffold with a collapsing top bar, the
 * challenge description, two stat rows and a numbered list of steps, plus an optional submit popup
 * and a progress overlay. ChallengeIntroScreenContent is the entry point. It reads display flags
 * from uiState and sends every user action back through the single onEvent callback.
 * ScreenMainContent stacks the description, stats and how-it-works pieces 16 dp apart. Colours and
 * card shapes come from LocalExtraColors and LocalExtraShapes cast with "as", so the theme must
 * provide ExtraColorsMb and ExtraShapesMb or composition throws ClassCastException.
 */
package com.elnotor.ui.challenges.intro

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import coil.compose.AsyncImage
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.ItemDivider
import com.elnotor.ui.base.compose.onboarding.CollapsingTopAppBar
import com.elnotor.ui.base.compose.onboarding.TopAppBarDefaults
import com.elnotor.ui.base.compose.onboarding.rememberTopAppBarState
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Shows two stat rows on one card with the card shape and background colour, split by a divider:
 * the goal length in days and the number of successful completions.
 */
@Composable
internal fun ChallengeStatsBlock(
    goalDays: Int,
    completes: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(
                (LocalExtraColors.current as ExtraColorsMb).background,
                (LocalExtraShapes.current as ExtraShapesMb).card
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // goalDays is passed twice: once to pick the plural form and once as the format argument.
        // The whole formatted phrase is then upper-cased, number included.
        ChallengeStatsItem(
            R.drawable.img_aim,
            stringResource(R.string.challenge_intro_challenge_goal),
            pluralStringResource(R.plurals.days, goalDays, goalDays).uppercase(),
            Modifier.fillMaxWidth()
        )
        ItemDivider()
        // The completion count is shown as a bare number with no plural lookup, so 0 appears as
        // "0". The accent colour is passed as painterColor, so only this row's value is
        // highlighted.
        ChallengeStatsItem(
            R.drawable.ic_trophy,
            stringResource(R.string.challenge_intro_successful_completes),
            completes.toString(),
            Modifier.fillMaxWidth(),
            (LocalExtraColors.current as ExtraColorsMb).accent
        )
    }
}

/**
 * painterColor colours the value text, not the icon, which is always drawn in Color.Unspecified.
 */
@Composable
internal fun ChallengeStatsItem(
    @DrawableRes iconRes: Int,
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    painterColor: Color = (LocalExtraColors.current as ExtraColorsMb).textPrimary
) {
    // The 16 dp padding is applied after the caller's modifier, so a caller's fillMaxWidth sets
    // the outer width and the padding sits inside it.
    Row(
        modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title doubles as the icon's content description.
        Icon(painterResource(iconRes), title, Modifier.size(24.dp), Color.Unspecified)
        ProvideTextStyle(MaterialTheme.typography.body1.copy(fontSize = 17.sp)) {
            // Title and value are one Text so they wrap as a single paragraph. Only the value span
            // gets painterColor; the title keeps the inherited content colour.
            Text(buildAnnotatedString {
                append(title)
                append(' ')
                // pushStyle must be matched by the pop below, which ends the coloured span right
                // after the value.
                pushStyle(SpanStyle(painterColor))
                append(value)
                pop()
            })
        }
    }
}

/**
 * The children appear top to bottom in call order: description, stats, the how-it-works heading,
 * then the steps.
 */
@Composable
internal fun ScreenMainContent(
    challengeTitle: String,
    challengeDescription: String,
    challengeGoal: Int,
    challengeCompletes: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        ChallengeDescriptionBlock(challengeTitle, challengeDescription)
        ChallengeStatsBlock(challengeGoal, challengeCompletes)
        HowItWorksTitle()
        HowItWorksBlock()
    }
}

@Composable
internal fun HowItWorksTitle(modifier: Modifier = Modifier) {
    // The explicit colour, 15 sp size, weight and letter spacing take precedence over the matching
    // values in subtitle2, which only supplies the remaining attributes.
    Text(
        stringResource(R.string.challenge_intro_how_it_works).uppercase(),
        modifier,
        (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        15.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.sp,
        style = MaterialTheme.typography.subtitle2
    )
}

/**
 * Chooses between two layouts. An AI-generated image fills the width as a cropped square. Any
 * other image is fitted inside a fixed-height area, centred horizontally below the status bar.
 */
@Composable
internal fun ChallengeImage(
    imageUrl: String?,
    contentDescription: String,
    isAiGeneratedImage: Boolean,
    modifier: Modifier = Modifier
) {
    if (isAiGeneratedImage) {
        // aspectRatio(1f) makes the image as tall as it is wide, for example 360 × 360 dp on a 360
        // dp wide screen. Crop fills that square and trims whatever overflows.
        AsyncImage(
            imageUrl, contentDescription,
            modifier.aspectRatio(1f).fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    } else {
        // The caller's modifier goes to the image, not the Box. The Box always fills the width so
        // the image can be centred.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // statusBarsPadding comes before height, so the 200 dp height is measured below the
            // inset and the total height is the inset plus 200 dp.
            AsyncImage(
                imageUrl, contentDescription,
                modifier
                    .statusBarsPadding()
                    .height(imageHeight),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun ChallengeIntroScreenContent(
    uiState: ChallengeIntroUiState,
    onEvent: (ChallengeIntroEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same state object goes to the scroll behaviour and to the top bar piece, so both work
    // from one collapse state. Because it is remembered, that state survives recomposition.
    val topAppBarState = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    // Attaching nestedScroll to the Scaffold lets scrolling in the content reach the scroll
    // behaviour's connection, which is what drives the bar's collapse.
    Scaffold(
        modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        // The pieces are classes that implement a composable function type; the compiler gives them
        // no bridge for a call through that type, so composable lambdas call them directly.
        topBar = { ChallengeIntroTopBarLambda(scrollBehavior, onEvent, uiState, topAppBarState)() },
        content = { paddingValues -> ChallengeIntroContentLambda(uiState, onEvent)(paddingValues) }
    )
    // The dim layer and the popup appear only together. A null activeChallengeName becomes an
    // empty string in the popup title.
    if (uiState.shouldShowSubmitPopup) {
        // dims the screen behind the popup
        Spacer(
            Modifier
                .background((LocalExtraColors.current as ExtraColorsMb).dimmed, RectangleShape)
                .fillMaxSize()
        )
        // Dismissal and the Skip/Submit result are wrapped in separate action objects, and each
        // forwards to onEvent.
        SubmitPopup(
            uiState.activeChallengeName.orEmpty(),
            SubmitPopupDismissAction(onEvent),
            SubmitPopupResultAction(onEvent)
        )
    }
    // This check is separate from the popup flag, so the progress overlay can appear on top of an
    // open popup. Being emitted last puts it after every other piece.
    if (uiState.shouldShowProgressOverlay) FullscreenProgress()
}

@Composable
internal fun SubmitPopup(
    name: String,
    onDismiss: () -> Unit,
    onResult: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // usePlatformDefaultWidth = false lets the column span the full window width. The secure flag
    // follows the parent window.
    Dialog(
        onDismiss,
        DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            securePolicy = SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        )
    ) {
        // The 240 dp top padding keeps the popup content in the lower part of the window.
        // Navigation-bar padding keeps the buttons clear of the system bar.
        Column(
            modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(top = 240.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one below share the free height equally, so the two texts sit
            // centred between the top padding and the button row.
            Spacer(Modifier.weight(1f))
            Text(
                stringResource(R.string.challenges_submit_popup_title, name),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 19.sp,
                lineHeight = 26.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                stringResource(R.string.challenges_submit_popup_description),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 15.sp,
                lineHeight = 19.5.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.weight(1f))
            // Clipping the row to the card shape rounds only its outer corners. The 1 dp spacing
            // leaves a thin gap between the two rectangular buttons.
            Row(
                Modifier.padding(bottom = 26.dp).clip((LocalExtraShapes.current as ExtraShapesMb).card),
                horizontalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // Skip and Submit both report through onResult, false and true. Back press or
                // tapping outside reports onDismiss instead.
                PopupButton(stringResource(R.string.submit_popup_skip), {
                    // Skip reports false.
                    onResult(false)
                })
                PopupButton(stringResource(R.string.submit_popup_submit), {
                    onResult(true)
                })
            }
        }
    }
}

/**
 * A rectangular text button with 16 dp padding on every side, so that neighbours in a clipped row
 * meet with square edges.
 */
@Composable
internal fun PopupButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        onClick, modifier,
        shape = RectangleShape,
        contentPadding = PaddingValues(16.dp)
    ) {
        Text(text)
    }
}

/**
 * A 56 dp tall, card-shaped primary button labelled with the start-challenge string. Its click
 * goes straight to onClick.
 */
@Composable
internal fun ButtonSubmit(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        onClick, modifier.height(56.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            disabledBackgroundColor = (LocalExtraColors.current as ExtraColorsMb).cardActive,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary
        ),
        shape = (LocalExtraShapes.current as ExtraShapesMb).card,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp)
    ) { Text(stringResource(R.string.challenge_intro_start_challenge)) }
}

/**
 * A centred title and description. The title is upper-cased and drawn large, bold and italic; the
 * description uses the secondary text colour.
 */
@Composable
private fun ChallengeDescriptionBlock(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            title.uppercase(),
            Modifier.fillMaxWidth(),
            (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp
        )
        Text(
            description,
            Modifier.fillMaxWidth(),
            (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * Draws the numbered steps as a vertical timeline: a line runs down the column behind a circular
 * number marker on each row.
 */
@Composable
internal fun HowItWorksBlock(modifier: Modifier = Modifier) {
    val baseColor = MaterialTheme.colors.surface
    val itemOuterColor = (LocalExtraColors.current as ExtraColorsMb).background
    // The background colour is composited over the surface so the marker fill is opaque; a
    // translucent fill would let the connecting line show through the circle. It is recomputed
    // only when either colour changes.
    val itemColor = remember(baseColor, itemOuterColor) {
        itemOuterColor.compositeOver(baseColor)
    }
    val divider = (LocalExtraColors.current as ExtraColorsMb).divider
    Column(
        modifier = modifier.drawBehind {
            // connecting line through the centers of the step markers
            val x = 14.dp.toPx()
            // 14 dp is half of the 28 dp marker width, so the line passes through every marker's
            // centre. It runs the full height of the column.
            drawLine(divider, Offset(x, 0f), Offset(x, size.height), 1.dp.toPx())
        },
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each key pairs the string id with its position, so it stays unique even if the same
        // string appears twice in steps.
        steps.forEachIndexed { index, title ->
            key("${title}_$index") {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Box(
                        Modifier
                            .border(1.dp, divider, CircleShape)
                            .background(itemColor, CircleShape)
                            .size(28.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The displayed number is one-based: index 0 shows "1".
                        Text(
                            "${1 + index}",
                            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle2.copy(platformStyle = platformTextStyle)
                        )
                    }
                    // weight(1f, true) gives the text all the width left after the marker and
                    // spacing, so long step text wraps instead of pushing past the row.
                    Text(
                        stringResource(title),
                        Modifier.weight(1f, true),
                        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.body1.copy(platformStyle = platformTextStyle)
                    )
                }
            }
        }
    }
}

/**
 * The list order sets both the display order and the step numbers.
 */
private val steps = listOf(
    R.string.challenge_intro_step_join,
    R.string.challenge_intro_step_commitment,
    R.string.challenge_intro_step_complete_workouts,
    R.string.challenge_intro_step_boost_muscles,
)
/**
 * Used only by the non-AI branch of ChallengeImage.
 */
private val imageHeight = 200.dp
/**
 * A single file-level instance, shared by the step-number and step-title texts in HowItWorksBlock.
 */
private val platformTextStyle = PlatformTextStyle()
