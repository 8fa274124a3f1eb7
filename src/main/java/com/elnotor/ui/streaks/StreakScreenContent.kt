/*
 * Draws the streak screen in one of two layouts, picked by which UiState variant arrives, and
 * reports every click back through the single onEvent callback as a UiEvent. The first layout
 * centres a circular bolt indicator and a counter between the toolbar and a bottom button, and can
 * add a reset warning card and a confetti overlay. The second layout stacks a toolbar over a card
 * with a Lottie background, bolt icon and counter, then a weekly progress bar and one bottom
 * button. Both layouts share Toolbar and Counter, and Counter animates each digit separately,
 * keyed by its place in the number.
 */
package com.elnotor.ui.streaks

import android.os.Build
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.Crossfade
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elnotor.domain.model.workout.StreakState
import com.elnotor.ui.base.compose.ConfettiAnimation
import com.elnotor.ui.base.compose.OutlinedButtonText
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.extraColors
import com.elnotor.ui.streaks.common.StreakProgressMilestonePointers
import com.elnotor.ui.widgets.progressbar.SegmentedProgressBar
import com.elnotor.ui.widgets.progressbar.SegmentedProgressBarDefaults
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Default style for Counter, so the first layout's StreakInfoBlock gets these 64sp italic digits.
 */
private val digitStyle = TextStyle(
    fontSize = 64.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 72.sp,
    fontStyle = FontStyle.Italic,
)

/**
 * Used by StreakInfo next to the 120dp bolt icon; includeFontPadding = false drops Android's extra
 * font padding so the tall digits sit closer to the icon's vertical centre.
 */
private val largeDigitStyle = TextStyle(
    fontSize = 80.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 96.sp,
    fontStyle = FontStyle.Italic,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
)

/**
 * The Surface is transparent so whatever the caller draws behind the screen stays visible; it only
 * hosts the layout chosen by the state variant.
 */
@Composable
fun StreakScreenContent(state: UiState, onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, color = Color.Transparent) {
        when (state) {
            is UiState.StreaksV1 -> ContentV1(state, onEvent)
            is UiState.StreaksV2 -> ContentV2(state, onEvent)
        }
    }
}

@Composable
internal fun ContentV1(state: UiState.StreaksV1, onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {
    // systemBarsPadding keeps the whole column clear of both the status bar and the navigation
    // bar, unlike ContentV2, which pads them separately.
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // enabled is left at its default of false, so this layout shows only the close button.
        Toolbar(onNavigationClick = { onEvent(UiEvent.OnCloseScreenIntent) })

        // This weighted spacer and the one further down split the leftover height equally, so the
        // indicator and info block stay centred between the toolbar and the bottom controls.
        Spacer(modifier = Modifier.weight(1f))

        // The bolt is yellow only for an Active streak; passing shouldShowConfetti as isActive
        // makes the colour change animate only when the celebration plays, and snap otherwise.
        BoltIndicator(
            isYellow = state.streak.state == StreakState.Active,
            isActive = state.shouldShowConfetti
        )

        Spacer(modifier = Modifier.height(32.dp))

        StreakInfoBlock(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = state.streak.effectiveValue,
            text = stringResource(
                when (state.streak.state) {
                    // Because the StreakInfo mapping below covers StreakState without an else,
                    // Broken and Expiring are the states that fall to the not-renewed text here.
                    StreakState.Active -> R.string.streaks_description_active
                    StreakState.NotActive -> R.string.streaks_description_not_active
                    else -> R.string.streaks_description_not_renewed
                }
            )
        )

        Spacer(modifier = Modifier.weight(1f))

        // The warning card appears only for a short streak; a null daysUntilCurrentValueReset is
        // shown as 0 days.
        if (state.hasShortStreak) {
            StreakResetWarningCard(
                days = state.streak.daysUntilCurrentValueReset ?: 0,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )
        }

        SubmitButton(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.streaks_action_go_to_plan).uppercase(),
            onClick = { onEvent(UiEvent.OnContinueClicked) }
        )
    }

    // Emitted after the Column inside the Surface, so the confetti is drawn on top of the content
    // rather than below it.
    if (state.shouldShowConfetti) {
        ConfettiAnimation(modifier = modifier.fillMaxSize())
    }
}

@Composable
internal fun ContentV2(state: UiState.StreaksV2, onEvent: (UiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Only the navigation bar is padded here, so the background card can run up under the status
    // bar while the toolbar pads itself.
    Box(
        modifier
            .navigationBarsPadding()
            .fillMaxSize()
    ) {
        // Fully qualified, so this resolves to the Toolbar in this package. zIndex(1f) keeps it
        // above the card, which is drawn later in the same Box, and the info action appears only
        // in the workout completion flow.
        com.elnotor.ui.streaks.Toolbar(
            modifier = Modifier
                .statusBarsPadding()
                .zIndex(1f),
            onNavigationClick = { onEvent(UiEvent.OnCloseScreenIntent) },
            enabled = state.isWorkoutCompletionFlow,
            onActionClick = { onEvent(UiEvent.OnOpenAboutStreakClicked) }
        )

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives the card all the height left after the progress section and the
            // button, and the clip stops the Lottie background from spilling past the rounded
            // bottom corners.
            Box(
                modifier = Modifier
                    .clip(cardShape)
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // The background turns yellow only when the weekly goal is reached, matching the
                // yellow bolt icon that StreakInfo picks for the same case.
                BackgroundGraphic(state.streak.state, isYellow = state.isGoalReached, modifier = Modifier.matchParentSize())

                StreakInfo(
                    state,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }

            Spacer(Modifier.height(44.dp))

            WeeklyProgress(state, modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth())

            Spacer(Modifier.height(54.dp))

            // In the completion flow the button continues onward. Otherwise it sends the same
            // OnOpenAboutStreakClicked event that the toolbar's info action would send.
            if (state.isWorkoutCompletionFlow) {
                SubmitButton(
                    text = stringResource(R.string.action_continue).uppercase(),
                    onClick = { onEvent(UiEvent.OnContinueClicked) },
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                )
            } else {
                OutlinedButtonText(
                    text = stringResource(R.string.streaks_what_a_streak).uppercase(),
                    onClick = { onEvent(UiEvent.OnOpenAboutStreakClicked) },
                    contentPadding = PaddingValues(16.dp),
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * The close button is always shown and the info button only when enabled; SpaceBetween pushes the
 * two buttons to opposite ends of the 56dp row.
 */
@Composable
internal fun Toolbar(
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onActionClick: () -> Unit = {},
) {
    Row(
        modifier
            .padding(horizontal = 4.dp)
            .height(56.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        IconButton(onClick = onNavigationClick, content = closeIconContent)

        if (enabled) {
            IconButton(onClick = onActionClick, content = infoIconContent)
        }
    }
}

@Composable
internal fun BackgroundGraphic(state: StreakState, isYellow: Boolean, modifier: Modifier) {
    // For any state other than Active the target is null, and the null slot renders nothing, so
    // leaving Active fades the animation out. Each switch waits 500ms and then crossfades over
    // 1000ms.
    Crossfade(
        when {
            state == StreakState.Active && isYellow -> R.raw.lottie_streak_background_yellow
            state == StreakState.Active -> R.raw.lottie_streak_background_blue
            else -> null
        },
        modifier,
        tween(durationMillis = 1000, delayMillis = 500),
        label = "background"
    ) { resId ->
        if (resId != null) {
            // Keyed by the resId of its own Crossfade slot, so during a crossfade the outgoing and
            // incoming animations each keep their own composition.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever,
            )
        }
    }

    // Below API 28 this sets the whole host View to a software layer, not just this composable,
    // which affects everything drawn in that View; LaunchedEffect keyed on the view applies it
    // once per view.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val view = LocalView.current
        LaunchedEffect(view) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }
}

@Composable
internal fun WeeklyProgress(state: UiState.StreaksV2, modifier: Modifier = Modifier) {
    // The threshold is the larger of goal and progress. For example, goal 4 with progress 2 gives
    // a threshold of 4 and a fill of 0.5, while goal 3 with progress 5 gives a threshold of 5 and
    // a fill of 1.0.
    val currentThreshold = if (state.weeklyGoal > state.weeklyProgress) state.weeklyGoal else state.weeklyProgress
    val progress by animateFloatAsState(
        targetValue = (state.weeklyProgress.toFloat() / currentThreshold)
            .coerceIn(0f, 1f),
        animationSpec = tween(1000),
        label = "progress",
    )

    Column(modifier) {
        Text(
            stringResource(R.string.weekly_progress).uppercase(),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.55.sp,
            style = MaterialTheme.typography.body1,
        )

        Spacer(Modifier.height(16.dp))

        val emptyColor = MaterialTheme.colors.surface
        val filledColor = MaterialTheme.extraColors.streakAccent
        val weeklyGoal = state.weeklyGoal

        // The threshold is passed as the segment count, and the provider colours indexes below
        // weeklyGoal with the accent and the rest with the surface colour. With goal 3 and
        // progress 5, indexes 0 to 2 get the accent and 3 to 4 the surface colour. remember keeps
        // the same lambda instance until the goal or a colour changes.
        SegmentedProgressBar(
            progress,
            currentThreshold,
            Modifier.fillMaxWidth(),
            colors = SegmentedProgressBarDefaults.multiColor(
                colorProvider = remember(weeklyGoal, filledColor, emptyColor) {
                    { i: Int -> if (i < weeklyGoal) filledColor else emptyColor }
                }
            )
        )

        Spacer(Modifier.height(8.dp))

        // The flag is true only when progress is strictly over the goal, so meeting the goal
        // exactly does not set it.
        StreakProgressMilestonePointers(
            currentThreshold,
            Modifier.fillMaxWidth(),
            state.weeklyProgress > state.weeklyGoal
        )
    }
}

@Composable
internal fun StreakInfo(state: UiState.StreaksV2, modifier: Modifier = Modifier) {
    val streak = state.streak

    // The icon and the tip share one rule: an Active streak picks its yellow or blue variant from
    // isGoalReached, and NotActive and Expiring both fall to the grey icon.
    val imageRes = when (streak.state) {
        StreakState.Active -> if (state.isGoalReached) R.drawable.img_streak_bolt_yellow else R.drawable.img_streak_bolt_blue
        StreakState.Broken -> R.drawable.img_streak_bolt_broken
        else -> R.drawable.img_streak_bolt_grey
    }

    // This when has no else, so a new StreakState value will stop it compiling until the value is
    // given a tip here.
    val descriptionRes = when (streak.state) {
        StreakState.Active -> if (state.isGoalReached) R.string.streak_tip_active_goal_reached else R.string.streak_tip_active_goal_not_reached
        StreakState.NotActive -> R.string.streak_tip_not_active
        StreakState.Broken -> R.string.streak_tip_broken
        StreakState.Expiring -> R.string.streak_tip_expiring
    }

    // Only Broken inserts a day count into its text; a null days-until-reset is shown as 0 days.
    val description = when (streak.state) {
        StreakState.Broken -> {
            val days = streak.daysUntilBrokenValueReset ?: 0
            // The plural is resolved first, for example "3 days", and the whole phrase is then put
            // into the tip's format argument.
            stringResource(descriptionRes, pluralStringResource(R.plurals.days, days, days))
        }

        else -> stringResource(descriptionRes)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keyed on the drawable id, so the fade-and-scale transition runs only when the state
            // change picks a different bolt image.
            AnimatedContent(
                targetState = imageRes,
                transitionSpec = BoltIconAnimationSpec,
                label = "bolt",
            ) { resId ->
                Icon(
                    painter = painterResource(resId),
                    contentDescription = "Bolt icon",
                    modifier = Modifier.size(120.dp)
                )
            }

            Counter(
                value = streak.effectiveValue,
                style = largeDigitStyle,
            )
        }

        Text(
            text = stringResource(R.string.week_streak).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp,
        )

        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 17.sp,
            color = MaterialTheme.extraColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * The first layout's equivalent of StreakInfo, with the tip text passed in by the caller instead
 * of chosen from the state.
 */
@Composable
internal fun StreakInfoBlock(value: Int, text: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Counter(
            modifier = Modifier.padding(horizontal = 32.dp),
            value = value,
        )
        Text(
            text = stringResource(R.string.week_streak).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp,
        )
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            color = MaterialTheme.extraColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
}

@Composable
internal fun StreakResetWarningCard(days: Int, modifier: Modifier = Modifier) {
    Row(
        modifier
            .background(MaterialTheme.extraColors.surfaceSecondary, MaterialTheme.shapes.large)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified leaves the drawable's own colours untouched instead of tinting it with
        // the content colour.
        Icon(
            painterResource(R.drawable.ic_attention),
            contentDescription = "Warning",
            tint = Color.Unspecified,
        )

        Text(
            text = stringResource(
                R.string.streaks_days_until_reset_warning,
                pluralStringResource(R.plurals.days, days, days)
            ),
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}

/**
 * The circle and the icon switch between streak colours and inactive colours. They animate over
 * 300ms only when they are turning or staying yellow while isActive is true, and jump straight to
 * the new colour in every other case.
 */
@Composable
internal fun BoltIndicator(isYellow: Boolean, isActive: Boolean, modifier: Modifier = Modifier) {
    val backgroundColor by animateColorAsState(
        targetValue = if (isYellow) MaterialTheme.extraColors.streakBackground else MaterialTheme.extraColors.surfaceSecondary,
        animationSpec = if (isYellow && isActive) tween(300) else snap(),
        label = "background_color"
    )
    val iconColor by animateColorAsState(
        targetValue = if (isYellow) MaterialTheme.extraColors.streakAccent else MaterialTheme.extraColors.iconInactive,
        animationSpec = if (isYellow && isActive) tween(300) else snap(),
        label = "icon_color"
    )

    Box(
        modifier
            .drawBehind {
                drawIntoCanvas { canvas ->
                    canvas.drawOutline(
                        outline = CircleShape.createOutline(size, layoutDirection, this),
                        paint = Paint().apply { color = backgroundColor },
                    )
                }
            }
            .size(120.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_bolt),
            contentDescription = "Streak",
            modifier = Modifier.size(72.dp),
            tint = iconColor
        )
    }
}

@Composable
internal fun Counter(value: Int, modifier: Modifier = Modifier, style: TextStyle = digitStyle) {
    // Places are counted from the right. For 305 the entries are '3' at place 3, '0' at place 2
    // and '5' at place 1, and each entry carries the whole value so the transition can compare the
    // full numbers.
    val digits = remember(value) {
        val text = value.toString()
        text.withIndex().map {
            Digit(
                value,
                it.value,
                text.length - it.index
            )
        }
    }

    Row(
        modifier.animateContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        digits.forEach { digit ->
            key(digit.place) {
                AnimatedContent(
                    targetState = digit,
                    transitionSpec = {
                        // Digits roll up when the number grows and down when it shrinks
                        if (targetState.fullNumber > initialState.fullNumber) {
                            // Rising values: the new digit enters from one full height below and
                            // the old one leaves upward.
                            slideInVertically { it } togetherWith slideOutVertically { -it }
                        } else {
                            // Falling values use the mirrored slides. SizeTransform with clip =
                            // false lets the sliding digits draw outside the slot's bounds during
                            // the transition instead of being cut off.
                            slideInVertically { -it } togetherWith slideOutVertically { it }
                        } using SizeTransform(clip = false)
                    },
                    label = "counter_digit",
                ) {
                    Text(it.digitChar.toString(), style = style)
                }
            }
        }
    }
}

/**
 * Only the bottom corners are rounded, so the card's top stays square against the top of the
 * screen.
 */
private val cardShape = RoundedCornerShape(
    bottomEnd = 24.dp,
    bottomStart = 24.dp,
)

/**
 * The bolt icons fade and scale in together while the outgoing icon fades and scales out.
 */
private val BoltIconAnimationSpec: AnimatedContentTransitionScope<Int>.() -> ContentTransform = {
    (fadeIn() + scaleIn()) togetherWith (fadeOut() + scaleOut())
}
