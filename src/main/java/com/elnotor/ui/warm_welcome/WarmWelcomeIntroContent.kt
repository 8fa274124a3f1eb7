/*
 * Draws an animated intro screen: a dark backdrop with two pulsing radial glows, overlaid by large
 * uppercase text that crossfades through three messages. The shown text is a string resource id
 * held in textState, chosen once at first composition from the name and the new-user flag.
 * AnimatedContent keys on that id and resolves the final string. A timed effect changes the id
 * twice and then fires the end-of-intro event, about 10 seconds after first composition. A
 * separate effect reports the screen load once.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import kotlinx.coroutines.delay
import kotlin.math.pow
import kotlin.math.sqrt
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * This is both the base fill and the outer stop of every gradient, so each glow fades into the
 * background.
 */
val backgroundColor = Color(0xFF0B0B0B)
val gradientColors = listOf(Color(0xFF0037FF), backgroundColor)

@Composable
fun AnimatedBackground(modifier: Modifier) {
    // All four values share one infinite transition. The alpha and small-pulse cycles take 3000 ms
    // each way and the big pulse takes 2500 ms, so the glows drift out of phase.
    val transition = rememberInfiniteTransition(label = "background_transition")

    val alphaSmall by transition.animateFloat(
        0.25f,
        0.1f,
        infiniteRepeatable(
            tween(3000, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        label = "alphaSmall"
    )

    val alphaBig by transition.animateFloat(
        0.15f,
        0.3f,
        infiniteRepeatable(
            tween(3000, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        label = "alphaBig"
    )

    val pulsingSmall by transition.animateFloat(
        0.55f,
        0.75f,
        infiniteRepeatable(
            tween(3000, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        label = "pulsingSmall"
    )

    val pulsingBig by transition.animateFloat(
        1.1f,
        0.9f,
        infiniteRepeatable(
            tween(2500, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        label = "pulsingBig"
    )

    // This is the center of the top-left glow, 100 px left of the left edge, so only part of that
    // glow is visible.
    val initialOffset = Offset(-100f, 0f)

    Spacer(
        modifier.drawWithCache {
            // This is the diagonal of the draw area. For 300x400 it is 500, giving a base radius
            // of 250. Reading pulsingSmall and pulsingBig in this block rebuilds the brushes
            // whenever they change.
            val distance = sqrt(size.height.pow(2) + size.width.pow(2))

            val initialGradient = Brush.radialGradient(
                colors = gradientColors,
                center = initialOffset,
                radius = distance * pulsingSmall / 2f
            )

            // The lower-right glow is centered 50 px in from the right edge and 150 px up from the
            // bottom.
            val offset = Offset(
                x = size.width - 50f,
                y = size.height - 150f,
            )

            val offsetGradient = Brush.radialGradient(
                colors = gradientColors,
                center = offset,
                radius = distance * pulsingBig / 2f
            )

            onDrawBehind {
                // The base circle uses the default center, the middle of the area, with half the
                // diagonal as its radius. That reaches every corner exactly, so it fills the area.
                val tempRadius = distance / 2f
                drawCircle(
                    color = backgroundColor,
                    radius = tempRadius
                )

                // The circle radius equals the gradient radius, so the gradient reaches the
                // background color at the rim. With a diagonal of 500, the radius swings from 275
                // to 225.
                drawCircle(
                    brush = offsetGradient,
                    radius = tempRadius * pulsingBig,
                    center = offset,
                    alpha = alphaSmall
                )

                // This glow is drawn last, so it paints over the lower-right one where they
                // overlap.
                drawCircle(
                    brush = initialGradient,
                    radius = tempRadius * pulsingSmall,
                    center = initialOffset,
                    alpha = alphaBig
                )
            }
        }
    )
}

@Composable
fun WarmWelcomeIntroContent(
    userName: String?,
    newUser: Boolean,
    textArgRes: Int,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // This is resolved once and used only when the key is warm_welcome_intro_text_3_new.
    val secondName = stringResource(textArgRes)

    // The long-running effect below calls the latest onEvent, even if the caller passes a new one
    // during the sequence.
    val currentOnIntroEnd by rememberUpdatedState { onEvent(UiEvent.OnStartAnimationFinished) }

    // The name counts only if it is neither null nor blank. For example, a name of " " with
    // newUser true gives warm_welcome_new_intro_text_1.
    val textState = remember {
        mutableIntStateOf(
            when {
                userName.isNullOrBlank().not() && newUser -> R.string.warm_welcome_new_intro_text_1_with_name
                userName.isNullOrBlank().not() -> R.string.warm_welcome_intro_text_1_with_name
                newUser -> R.string.warm_welcome_new_intro_text_1
                else -> R.string.warm_welcome_intro_text_1
            }
        )
    }

    LaunchedEffect(Unit) {
        // This reports a non-null check, not a blank check, so a blank name reports true while the
        // no-name text is shown.
        onEvent(UiEvent.OnIntroScreenLoad(userName != null))
    }

    Box(modifier.fillMaxSize()) {
        AnimatedBackground(Modifier.matchParentSize())

        // The fade-in waits 500 ms and then runs 600 ms, while the fade-out takes 500 ms. The old
        // text is gone before the new one appears.
        AnimatedContent(
            targetState = textState.value,
            modifier = Modifier.matchParentSize(),
            transitionSpec = {
                fadeIn(tween(600, 500, easing = LinearEasing)).togetherWith(
                    fadeOut(
                        tween(
                            500
                        )
                    )
                )
            },
            label = "text"
        ) { key ->
            val text = when (key) {
                // These keys are only chosen when the name is not blank, so the empty fallback
                // just satisfies the nullable type.
                R.string.warm_welcome_intro_text_1_with_name -> stringResource(key, userName ?: "")
                R.string.warm_welcome_new_intro_text_1_with_name -> stringResource(
                    key,
                    userName ?: ""
                )

                R.string.warm_welcome_intro_text_3_new -> stringResource(key, secondName)
                else -> stringResource(key)
            }

            // The theme must provide ExtraColorsMb through LocalExtraColors, or this cast throws.
            val colors = LocalExtraColors.current as ExtraColorsMb
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text.uppercase(),
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    color = colors.textColor,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 35.sp,
                    fontStyle = FontStyle.Italic
                )
            }
        }
    }

    // Steps through the intro texts, then reports the end of the intro
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once: 3 s of the first text, 4 s of the second, then 3 s of the
        // third. Leaving composition earlier cancels it before the end event fires.
        delay(3000L)
        textState.value =
            if (newUser) R.string.warm_welcome_new_intro_text_2 else R.string.warm_welcome_intro_text_2
        delay(4000L)
        textState.value =
            if (newUser) R.string.warm_welcome_intro_text_3_new else R.string.warm_welcome_intro_text_3
        delay(3000L)
        currentOnIntroEnd()
    }
}
