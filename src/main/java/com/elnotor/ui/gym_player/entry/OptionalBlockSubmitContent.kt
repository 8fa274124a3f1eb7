/*
 * Draws a full-screen prompt offering an optional warm-up or cool-down block. The prompt has a
 * large title, an optional summary line and two stacked buttons. OptionalWarmUpSubmitContent and
 * OptionalCoolDownSubmitContent each fill the shared private layout with their own strings and
 * pass a positive and a negative button as its bottom slot. Both buttons report to the single
 * onAnswer callback, with true for the positive action and false for the negative one. Button
 * colors and shapes are read from LocalExtraColors and LocalExtraShapes and cast to ExtraColorsMb
 * and ExtraShapesMb, so the surrounding theme must provide those types.
 */
package com.elnotor.ui.gym_player.entry

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Shared layout for both prompts. The content slot runs inside the Column, so the slot's buttons
 * are laid out in ColumnScope below the title block and get the same 16dp spacing.
 */
@Composable
private fun OptionalBlockSubmitContent(
    text: String,
    info: OptionalBlockInfo?,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            // Keeps pointer events from reaching the content behind this overlay
            .pointerInput(Unit) {}
            .background(MaterialTheme.colors.surface, shape = RectangleShape)
            .navigationBarsPadding()
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the info text have equal weight, so they split the
        // leftover height evenly. That centres the title and info vertically while the content
        // buttons stay at the bottom.
        Spacer(Modifier.weight(1f))
        Text(
            modifier = Modifier,
            text = text,
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp,
        )
        // When info is null the summary line is left out, and only the title sits between the two
        // spacers.
        if (info != null) {
            // The format string gets the exercise count first and the duration in minutes second.
            // For example, PreviewInfo passes 10 and then 3.
            Text(
                text = stringResource(
                    R.string.optional_workout_block_short_info,
                    info.exercisesCount,
                    info.durationMinutes,
                ),
                fontSize = 17.sp,
                lineHeight = 24.sp,
            )
        }
        Spacer(Modifier.weight(1f))
        content()
    }
}

@Composable
fun OptionalWarmUpSubmitContent(
    info: OptionalBlockInfo?,
    onAnswer: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The title and both button labels are uppercased here in code, so the string resources
    // themselves can stay in normal case.
    val text = stringResource(R.string.optional_warmup_title)

    OptionalBlockSubmitContent(
        modifier = modifier,
        text = text.uppercase(),
        info = info,
        content = {
            val positiveActionText = stringResource(R.string.optional_warmup_positive_action)
            PositiveButton(
                modifier = Modifier.fillMaxWidth(),
                text = positiveActionText.uppercase(),
                onClick = { onAnswer(true) }
            )
            val negativeActionText = stringResource(R.string.optional_warmup_negative_action)
            NegativeButton(
                modifier = Modifier.fillMaxWidth(),
                text = negativeActionText.uppercase(),
                onClick = { onAnswer(false) }
            )
        },
    )
}

@Composable
fun OptionalCoolDownSubmitContent(
    info: OptionalBlockInfo?,
    onAnswer: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Differs from the warm-up prompt only in its strings. The negative label reuses the general
    // complete-workout action, so declining the cool-down reads as finishing the workout.
    val text = stringResource(R.string.optional_cooldown_title).uppercase()

    OptionalBlockSubmitContent(
        modifier = modifier,
        text = text,
        info = info,
        content = {
            val positiveActionText = stringResource(R.string.optional_cooldown_positive_action).uppercase()
            PositiveButton(
                modifier = Modifier.fillMaxWidth(),
                text = positiveActionText,
                onClick = { onAnswer(true) }
            )
            val negativeActionText = stringResource(R.string.action_complete_workout).uppercase()
            NegativeButton(
                modifier = Modifier.fillMaxWidth(),
                text = negativeActionText,
                onClick = { onAnswer(false) }
            )
        },
    )
}

/**
 * Filled style with an accent background and surface-colored text, the inverse of NegativeButton.
 */
@Composable
private fun PositiveButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    OptionalBlockButton(
        modifier =  modifier,
        text = text,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).accent,
            contentColor = MaterialTheme.colors.surface,
        )
    )
}

/**
 * Outlined style with a surface background, accent text and a 1dp accent border, so it reads as
 * the secondary choice.
 */
@Composable
private fun NegativeButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    OptionalBlockButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).accent,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = (LocalExtraColors.current as ExtraColorsMb).accent
        )
    )
}

@Composable
private fun OptionalBlockButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors,
    border: BorderStroke? = null
) {
    // Passing elevation as null removes the default Material shadow. The shape comes from the
    // theme's extra shapes, not from MaterialTheme.
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = (LocalExtraShapes.current as ExtraShapesMb).buttonShape,
        border = border,
        colors = colors,
        contentPadding = PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
        elevation = null,
    ) {
        // Labels are kept to one line and end in an ellipsis when too long for the button width.
        // Setting includeFontPadding to false drops the font's extra top and bottom padding, so
        // the 16dp vertical content padding alone sets the button height.
        Text(
            modifier = Modifier,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            text = text,
        )
    }
}

@Preview
@Composable
private fun WarmupPreview() {
    // Shows the warm-up prompt with info set, so the summary line appears in the preview; the
    // answer callback does nothing.
    OptionalWarmUpSubmitContent(
        info = PreviewInfo,
        onAnswer = {}
    )
}

/**
 * Sample block data used only by the preview.
 */
private val PreviewInfo = OptionalBlockInfo(durationMinutes = 3, exercisesCount = 10)
