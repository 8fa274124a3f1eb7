/*
 * Builds an onboarding result screen with a goal-based title, an optional target-weight-by-date
 * line, an occasion line, an animated progress card and a continue button. ResultGraph picks a
 * gain, maintain or lose animation. It fills the mutable fields of that weight object in a fixed
 * order: month count, then month labels (which may raise the count), then weight labels, and
 * finally the tip layout, which reads the count. The Lottie animation's progress goes both to the
 * caller's callback and into TipsAndMonths. There, each tip and month label fades in once progress
 * passes its threshold, and WeightTip draws a single callout bubble.
 */
package com.elnotor.ui.onboarding.occasion_result

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.onboarding.occasion.Occasion
import com.elnotor.domain.util.extension.toMonthLabel
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.onboarding.generic.components.showSubtitle
import com.elnotor.ui.onboarding.generic.components.showTitle

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Lays out the result page in one scrollable column. A null date hides the dated target line,
 * updateLottieProgress receives every animation progress value, and enabled only gates the
 * continue button.
 */
@Composable
fun OccasionResultScreen(
    units: Units,
    occasion: Occasion,
    userGoal: UserGoal,
    targetWeight: Float,
    currentWeight: Float,
    date: LocalDate?,
    updateLottieProgress: (Float) -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    onContinueClick: () -> Unit
) {
    // With no keys, remember computes this once on first composition, so later changes to either
    // weight don't refresh it. The floats are compared exactly, so 70.0 against 70.0 counts as
    // unchanged.
    val weightChanged = remember { targetWeight != currentWeight }
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .padding(top = dimensionResource(R.dimen.toolbar_height))
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only MUSCLE_GAIN gets its own title; every other goal falls through to the weight-lose
        // string.
        showTitle(
            text = stringResource(
                if (userGoal == UserGoal.MUSCLE_GAIN) R.string.ob_occasion_result_title_muscle_gain
                else R.string.ob_occasion_result_title_weight_lose
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
        )
        // The subtitle and dated line need both a real weight change and a chosen date.
        if (weightChanged && date != null) {
            showSubtitle(
                text = stringResource(R.string.ob_occasion_result_subtitle),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            )
            // For example, a target of 69.6 becomes "70" plus the unit label, and the date is
            // printed as abbreviated month, day and four-digit year. The whole formatted string is
            // then uppercased.
            Text(
                text = stringResource(
                    R.string.ob_occasion_result_by_date,
                    "${targetWeight.roundToInt()} ${stringResource(units.weightRes)}",
                    date.format(DateTimeFormatter.ofPattern("MMM d, yyyy")),
                ).uppercase(),
                modifier = Modifier.padding(top = 16.dp),
                color = (LocalExtraColors.current as ExtraColorsMb).accentText,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.h4
            )
        }
        // The occasion supplies its own "at" phrase, which is inserted into the get-ready
        // sentence.
        showSubtitle(
            text = stringResource(
                R.string.ob_occasion_result_text_get_ready,
                stringResource(id = occasion.atTextRes),
            ),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))
        // A width of 328 dp with this ratio gives a card height of 216 dp (328 / 216 ≈ 1.5185).
        ResultGraph(
            units = units,
            date = date,
            targetWeight = targetWeight,
            currentWeight = currentWeight,
            onProgress = updateLottieProgress,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 24.dp)
                .width(328.dp)
                .aspectRatio(1.5185185185185184f),
        )
        Spacer(modifier = Modifier.weight(1f))

        SubmitButton(
            text = stringResource(R.string.action_continue).uppercase(),
            onClick = onContinueClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp, vertical = 32.dp),
            enabled = enabled,
        )
    }
}

/**
 * Derives everything the animated card shows and stores it on the weight object so that
 * TipsAndMonths can read it by tip index. The graph is then drawn from a Lottie animation whose
 * progress is reported through onProgress.
 */
@Composable
fun ResultGraph(
    units: Units,
    date: LocalDate?,
    targetWeight: Float,
    currentWeight: Float,
    onProgress: (Float) -> Unit,
    modifier: Modifier,
) {
    // The context is needed because remember's calculation lambda can't call composables such as
    // stringResource, so the unit label is read with getString instead.
    val context = LocalContext.current

    // Keyed on both weights, so a change swaps in a fresh object with fresh fields. Exact float
    // equality decides Maintain; a target above the current weight decides Gain, and anything else
    // is Lose.
    val weight = remember(targetWeight, currentWeight) {
        when {
            targetWeight > currentWeight -> OccasionResultWeight.Gain(R.raw.lottie_occasion_result_gain)
            targetWeight == currentWeight -> OccasionResultWeight.Maintain(R.raw.lottie_occasion_result_maintain)
            else -> OccasionResultWeight.Lose(R.raw.lottie_occasion_result_lose)
        }
    }

    // Counts whole months from the first of this month to the first of the month after the target.
    // A target two months ahead gives 3, a target in this month gives 1, and a null date behaves
    // as today, giving 1.
    weight.progress = remember(date) {
        val currentDate = LocalDate.now()
        val targetDate = date ?: LocalDate.now()
        val period = Period.between(currentDate.withDayOfMonth(1), targetDate.plusMonths(1).withDayOfMonth(1))
        period.toTotalMonths().toInt()
    }
    // Month count as computed, before the month labels below may bump weight.progress
    val months = remember(date) { weight.progress }

    // For 1 or fewer months there are two labels, this month and next, and the count is raised to
    // 2 so the tip choice matches. For 2 to 5 months there is one label per month. Above 5 there
    // are always five labels spread across the range.
    weight.items = remember(months) {
        buildList {
            when {
                months <= 1 -> {
                    add(LocalDate.now().toMonthLabel())
                    add(LocalDate.now().plusMonths(1).toMonthLabel())
                    weight.progress++
                }
                months in 2..5 -> {
                    repeat(months) { startFromCurrentMonth ->
                        add(LocalDate.now().plusMonths(startFromCurrentMonth.toLong()).toMonthLabel())
                    }
                }
                else -> {
                    // For example, months = 7 gives a partition of 1.4, so the offsets 0, 1.4,
                    // 2.8, 4.2 and 5.6 round to 0, 1, 3, 4 and 6.
                    val partition = months / 5f
                    repeat(5) { startFromCurrentMonth ->
                        add(LocalDate.now().plusMonths((startFromCurrentMonth * partition).roundToLong()).toMonthLabel())
                    }
                }
            }
        }
    }
    // Produces one weight label per month label, so its size must match items wherever a tip reads
    // both.
    weight.options = remember(months, targetWeight, currentWeight, units) {
        val diff = targetWeight - currentWeight
        val selectedWeight = mutableListOf<Int>().apply {
            when {
                months > 1 -> {
                    // The weights are spread evenly from current to target, with the last step
                    // landing on the target. For example, months = 3 from 80 to 70 gives 80, 75
                    // and 70.
                    repeat(months) { step: Int ->
                        add((currentWeight + ((diff * step) / (months - 1.0))).roundToInt())
                    }
                    // For example, months = 10 with 80 to 70 first gives 80, 79, 78, 77, …. The
                    // kept list is 80, 78, 76, 73, 70: the weights at the label months 0, 2, 4, 6
                    // and the target.
                    if (months >= 5) {
                        // Keep the points of the first four month labels and end with the target
                        // weight
                        val partition = months / 5f
                        val labelled = List(4) { this[(it * partition).roundToInt()] }
                        clear()
                        addAll(labelled)
                        add(targetWeight.roundToInt())
                    }
                }
                // For 1 or fewer months, equal weights give a single entry and different weights
                // give just the start and target.
                currentWeight == targetWeight -> add(currentWeight.roundToInt())
                else -> {
                    add(currentWeight.roundToInt())
                    add(targetWeight.roundToInt())
                }
            }
        }
        // Appends the unit label, so 80 becomes "80" followed by a space and the label.
        selectedWeight.map { "$it ${context.getString(units.weightRes)}" }
    }
    // With no keys, this is computed once on first composition, after the label block may have
    // raised progress. So 1 month becomes 2 and picks two tips, 3 months pick three, and 6 or more
    // pick five, matching the label counts.
    val tipsInfo = remember {
        when (weight) {
            is OccasionResultWeight.Maintain -> WeightTipsInfo.twoItemFinalTips
            is OccasionResultWeight.Gain -> when {
                weight.progress <= 2 -> WeightTipsInfo.twoItemTips
                weight.progress == 3 -> WeightTipsInfo.threeItemTips
                weight.progress == 4 -> WeightTipsInfo.fourItemTips
                else -> WeightTipsInfo.fiveItemTips
            }
            else -> when {
                weight.progress <= 2 -> WeightTipsInfo.twoItemAltTips
                weight.progress == 3 -> WeightTipsInfo.threeItemAltTips
                weight.progress == 4 -> WeightTipsInfo.fourItemAltTips
                else -> WeightTipsInfo.fiveItemAltTips
            }
        }
    }

    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        backgroundColor = Color(0xFF353739),
        elevation = 4.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The composition loads asynchronously and stays null until the raw resource from
            // weight.labelRes is parsed.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(weight.labelRes))
            // With the library defaults, this plays the animation once from 0 to 1 and then holds.
            val animationState = animateLottieCompositionAsState(composition = composition)
            val progress = { animationState.progress }
            // Wrapping the callback keeps the Unit-keyed effect below running while still calling
            // the newest onProgress passed in.
            val progressListener = rememberUpdatedState(onProgress)
            LaunchedEffect(key1 = Unit) {
                // snapshotFlow emits each time the animation's progress state changes, and every
                // value is forwarded to the listener.
                snapshotFlow { animationState.value }.collect { progress ->
                    progressListener.value(progress)
                }
            }
            LottieAnimation(
                composition = composition,
                progress = progress,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
            // Reading progress() here, during composition, makes the Box recompose on every
            // animation frame, which re-checks each tip's visibility threshold.
            TipsAndMonths(tipsInfo, progress(), weight)
        }
    }
}

/**
 * Places each tip bubble and its month label at the alignments given by its WeightTipsInfo inside
 * the card's Box. The index into tips is also the index into weight.options and weight.items.
 */
@Composable
fun BoxScope.TipsAndMonths(
    tips: List<WeightTipsInfo>,
    progress: Float,
    weight: OccasionResultWeight,
    modifier: Modifier = Modifier,
) {
    tips.forEachIndexed { tipIndex, tipInfo ->
        val visible = remember(progress) { progress >= (tipIndex + 1) / 6f }
        // A tip without a tipAlignment gets no bubble, and its month slot shows the dot string
        // instead of a month label.
        if (tipInfo.tipAlignment != null) {
            AnimatedVisibility(
                visible = visible,
                modifier = Modifier.align(tipInfo.tipAlignment),
                enter = fadeIn(
                    tween(durationMillis = 1500, delayMillis = 500)
                )
            ) {
                // A tip with an alignment reads options at its index, so options must have at
                // least that many entries.
                WeightTip(weight.options[tipIndex], showDot = tipInfo.withPoint)
            }
        }
        // Both the month text and the bubble fade in over 1500 ms after a 500 ms delay once
        // visible turns true.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(tipInfo.monthAlignment),
            enter = fadeIn(
                tween(durationMillis = 1500, delayMillis = 500)
            )
        ) {
            Text(
                text = if (tipInfo.tipAlignment != null) weight.items[tipIndex]
                else stringResource(R.string.common_dot),
                color = (LocalExtraColors.current as ExtraColorsMb).secondaryText,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Draws a rounded bubble with accent text, a polygon pointer below it and an optional small dot,
 * all centred in one column.
 */
@Composable
fun WeightTip(
    text: String,
    modifier: Modifier = Modifier,
    showDot: Boolean
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = extraColors.tipBackground,
                    shape = MaterialTheme.shapes.small,
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = extraColors.accentText,
                style = MaterialTheme.typography.caption
            )
        }
        // Tinting the polygon with the bubble's background colour makes it read as the bubble's
        // pointer.
        Image(
            painter = painterResource(R.drawable.ic_polygon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            colorFilter = ColorFilter.tint(extraColors.tipBackground)
        )
        // The dot sits 8 dp below the pointer and is 4 dp square, coloured with tipDot.
        if (showDot) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(
                        color = extraColors.tipDot,
                        shape = MaterialTheme.shapes.small,
                    )
                    .size(4.dp)
            )
        }
    }
}
