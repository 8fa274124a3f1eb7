/*
 * Builds the full-screen view shown when a workout challenge is finished. A close icon sits at the
 * top start. Below it, a centered block shows a celebrating emoji on a rounded square, a title and
 * a subtitle. An optional button leads to the challenges list, and a confetti animation plays over
 * everything. The caller owns all navigation and passes it in through the click lambdas.
 */
package com.elnotor.ui.workout.complete.challenge

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.ConfettiAnimation
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_core.extention.dpToPx

/**
 * The button is shown only when showChallengesButton is exactly true, so null behaves like false.
 */
@Composable
fun ChallengeCompletedScreen(
    onGoToChallengesClick: () -> Unit,
    showChallengesButton: Boolean?,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    // Every color lookup here casts extraColors to ExtraColorsMb, so the screen must run inside a
    // theme whose extraColors is that type, or the cast throws.
    Surface(
        modifier = modifier,
        color = (MaterialTheme.colors.extraColors as ExtraColorsMb).surfaceBackground
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(R.drawable.ic_close_small),
                contentDescription = "close screen",
                modifier = Modifier
                    .padding(16.dp)
                    .clickable(onClick = onCloseClick),
                tint = Color.Unspecified
            )
            // weight(1f) gives this block all height left between the close icon and the optional
            // button, so its centered content floats in the middle of that gap.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val emojiBgColor = (MaterialTheme.colors.extraColors as ExtraColorsMb).emojiBackground
                // Rounded square behind the emoji, in px, shifted so that the emoji glyph sits at its center
                val emojiBgSize = 64f.dpToPx().toInt().toFloat()
                // For example, at density 2 the square is 128 px wide and its center is 64 px.
                val emojiBgCenter = emojiBgSize / 2
                // The horizontal shift converts 19 sp with the system display metrics rather than
                // the Compose density. At density 2 and font scale 1 that is 38 px, so the shift
                // is 64 - 38 = 26 px.
                val emojiBgShapeOffsetX = emojiBgCenter -
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19f, Resources.getSystem().displayMetrics)
                        .toInt()
                // The same sum with 23 sp gives 64 - 46 = 18 px at density 2 and font scale 1. The
                // square's top-left corner is then drawn at (-26, -18) relative to the text.
                val emojiBgShapeOffsetY = emojiBgCenter -
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23f, Resources.getSystem().displayMetrics)
                        .toInt()
                // Converted through dpToPx and truncated to whole pixels, like the size.
                val emojiBgCornerRadius = 19f.dpToPx().toInt().toFloat()

                Text(
                    text = stringResource(R.string.emoji_celebrating),
                    fontSize = 30.sp,
                    modifier = Modifier.drawBehind {
                        // drawBehind paints at a negative offset outside the text's bounds and
                        // does not change its measured size. The title's 29 dp top padding is
                        // therefore measured from the text, not from the square.
                        drawRoundRect(
                            color = emojiBgColor,
                            topLeft = Offset(-emojiBgShapeOffsetX, -emojiBgShapeOffsetY),
                            size = Size(emojiBgSize, emojiBgSize),
                            cornerRadius = CornerRadius(emojiBgCornerRadius, emojiBgCornerRadius)
                        )
                    }
                )
                Text(
                    modifier = Modifier.padding(top = 29.dp),
                    text = stringResource(R.string.challenge_completed_title).uppercase(),
                    color = (MaterialTheme.colors.extraColors as ExtraColorsMb).titleText,
                    fontSize = 30.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 35.sp
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.challenge_completed_sub_title),
                    color = (MaterialTheme.colors.extraColors as ExtraColorsMb).subtitleText,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
            // Comparing with true is what makes null hide the button.
            if (showChallengesButton == true) {
                SubmitButton(
                    text = stringResource(R.string.action_go_to_challenges).uppercase(),
                    onClick = { onGoToChallengesClick() }.debounce(),
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
        // Surface stacks its children, so the confetti is placed after the Column and drawn over
        // it across the whole surface.
        ConfettiAnimation(modifier = Modifier.fillMaxSize(1f))
    }
}

@Preview
@Composable
private fun ChallengeCompletedScreenPreview() {
    // AppTheme supplies the MaterialTheme that the screen reads its colors from.
    AppTheme {
        ChallengeCompletedScreen(
            onGoToChallengesClick = {},
            showChallengesButton = true,
            onCloseClick = {},
        )
    }
}
