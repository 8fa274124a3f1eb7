/*
 * Renders an onboarding step where the user picks diets from a scrolling list and then continues.
 * DietScreen draws a title, then a LazyColumn of DietItem rows built from DietScreenState, with
 * gradient fades over the top and bottom edges of the list and a continue button pinned at the
 * bottom. The screen keeps no selection of its own: each row click is passed up through
 * onItemClick, and a row only shows as selected once the caller puts that diet into
 * state.selectedItems. Each DietItem hands its emoji to EmojiIcon, which draws it as an
 * overlapping pair, crossed out or plain.
 */
package com.elnotor.ui.onboarding.diet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.domain.model.onboarding.diet.Diet
import com.elnotor.ui.base.compose.CheckBox
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.generic.components.showTitle

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.dpToPx

@Composable
fun DietScreen(
    state: DietScreenState,
    onItemClick: (Diet) -> Unit,
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        showTitle(stringResource(R.string.ob_diet_title), textAlign = TextAlign.Center)
        // Children of this Box are drawn in order, so the two fades and the button sit on top of
        // the list rather than beside it.
        Box(Modifier.fillMaxSize()) {
            // The 30dp top and 104dp bottom padding match the heights of the two fade boxes, so
            // the first and last rows can scroll clear of the overlays and the button.
            LazyColumn(
                contentPadding = PaddingValues(top = 30.dp, bottom = 104.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The key joins diet.key with the index, so two items with the same key still get
                // distinct LazyColumn keys. A row counts as selected when selectedItems contains
                // an equal Diet.
                itemsIndexed(state.items, key = { index, diet -> "${diet.key}_$index" }) { _, diet ->
                    DietItem(diet, state.selectedItems.contains(diet), onClick = onItemClick)
                }
            }
            // Top fade from gradientStart to gradientEnd, laid over the list's 30dp top padding.
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .height(30.dp)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf((LocalExtraColors.current as ExtraColorsMb).gradientStart, (LocalExtraColors.current as ExtraColorsMb).gradientEnd)))
            ) {}
            // Bottom fade from gradientEnd into the screen background, as tall as the list's
            // bottom padding.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .height(104.dp)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf((LocalExtraColors.current as ExtraColorsMb).gradientEnd, MaterialTheme.colors.background)))
            ) {}
            // This container has no size modifiers, so it wraps the button and its 32dp vertical
            // padding and paints its own gradient behind them.
            Box(
                Modifier.align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf((LocalExtraColors.current as ExtraColorsMb).gradientEnd, MaterialTheme.colors.background, MaterialTheme.colors.background, MaterialTheme.colors.background)
                        )
                    )
            ) {
                // The button stays disabled until at least one diet is selected.
                SubmitButton(
                    stringResource(R.string.action_continue).uppercase(),
                    onContinueClick,
                    Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
                    enabled = state.selectedItems.isNotEmpty()
                )
            }
        }
    }
}

/**
 * One 72dp card row. It uses primary as its background when selected and cardBackground otherwise,
 * and a click reports the row's own Diet.
 */
@Composable
fun DietItem(
    diet: Diet,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Diet) -> Unit,
) {
    // The outer padding comes before background, so the card is inset 16dp from the screen edges.
    // The padding after clickable insets only the content, so the whole card stays tappable.
    Row(
        modifier
            .padding(horizontal = 16.dp)
            .height(72.dp)
            .fillMaxWidth()
            .background(if (isSelected) MaterialTheme.colors.primary else (LocalExtraColors.current as ExtraColorsMb).cardBackground, RoundedCornerShape(12.dp))
            .clickable { onClick(diet) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox is drawn only for diets that ask for it, and it mirrors isSelected.
        if (diet.showCheckBox) CheckBox(isSelected)
        // weight(1f) gives the text column all the width left between the optional checkbox and
        // the optional emoji.
        Column(modifier = Modifier
            .padding(horizontal = 16.dp)
            .weight(1f)
            .align(Alignment.CenterVertically)) {
            // The title shrinks toward 10sp to fit one line and is ellipsized only below that
            // size.
            AutoSizeText(
                text = stringResource(diet.titleRes).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = (LocalExtraColors.current as ExtraColorsMb).titleColor,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.55.sp,
                textAlign = diet.textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1,
                minFontSize = 10.sp
            )
            // The subtitle appears only when textRes is non-null, and its colour switches to
            // selectedTextColor when the row is selected.
            diet.textRes?.let {
                AutoSizeText(
                    text = stringResource(it),
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isSelected) (LocalExtraColors.current as ExtraColorsMb).selectedTextColor else (LocalExtraColors.current as ExtraColorsMb).textColor,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitle2,
                    minFontSize = 10.sp
                )
            }
        }
        // No emoji is drawn when emojiRes is null.
        diet.emojiRes?.let {
            EmojiIcon(emojiRes = it, isCrossed = diet.isCrossed, additionalEmojiRes = diet.additionalEmojiRes)
        }
    }
}

/**
 * additionalEmojiRes is checked first, so a diet that is both crossed and has a second emoji is
 * drawn as an uncrossed pair.
 */
@Composable
fun EmojiIcon(
    emojiRes: Int,
    isCrossed: Boolean,
    modifier: Modifier = Modifier,
    additionalEmojiRes: Int? = null,
) {
    when {
        additionalEmojiRes != null -> DoubleEmojiIcon(emojiRes, additionalEmojiRes, modifier)
        isCrossed -> CrossedEmojiIcon(emojiRes, modifier)
        else -> Text(
            text = stringResource(emojiRes),
            modifier = modifier,
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Two 16sp emojis share a Box. The second is shifted 8dp right and 8dp down, so the pair overlaps
 * diagonally.
 */
@Composable
fun DoubleEmojiIcon(
    firstEmojiRes: Int,
    secondEmojiRes: Int,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        Text(
            text = stringResource(firstEmojiRes),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(secondEmojiRes),
            modifier = Modifier.padding(top = 8.dp, start = 8.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * drawContent runs first, so the line is painted over the emoji glyph. It runs from (2dp, 28dp) at
 * the bottom left to (28dp, 6dp) at the top right, at fixed positions whatever the text measures.
 */
@Composable
fun CrossedEmojiIcon(
    emojiRes: Int,
    modifier: Modifier = Modifier,
) {
    // The colour is read here, during composition, because LocalExtraColors.current cannot be read
    // inside the draw lambda.
    val color = (LocalExtraColors.current as ExtraColorsMb).crossColor
    Text(text = stringResource(emojiRes),
        modifier = modifier.drawWithContent {
            drawContent()
            // Diagonal strike-through line drawn over the emoji, coordinates rounded to whole pixels
            drawLine(
                color = color,
                start = Offset(2f.dpToPx().toInt().toFloat(), 28f.dpToPx().toInt().toFloat()),
                end = Offset(28f.dpToPx().toInt().toFloat(), 6f.dpToPx().toInt().toFloat()),
                strokeWidth = 2f.dpToPx().toInt().toFloat()
            )
        },
        fontSize = 24.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * The preview uses an empty selection, so it shows the continue button disabled.
 */
@Preview
@Composable
private fun ContentPreview() {
    MbTheme {
        DietScreen(
            DietScreenState(
                items = Diet.allForAbs(),
                selectedItems = emptyList()
            ),
            onItemClick = {},
            onContinueClick = {},
        )
    }
}
