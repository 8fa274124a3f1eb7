/*
 * Plays a confetti Lottie animation from a raw resource, drawn at the top centre of the given
 * modifier's bounds.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun ConfettiAnimation(modifier: Modifier) {
    // The composition loads asynchronously and is null until ready; LottieAnimation draws nothing
    // while it is null.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_confetti)
    )
    // Animates progress from 0 to 1 once the composition is available; with default arguments it
    // plays a single time.
    val animationState by animateLottieCompositionAsState(
        composition = composition
    )

    // Progress is passed as a lambda, so the value is read when drawing rather than in this
    // composable's body.
    LottieAnimation(
        composition = composition,
        progress = { animationState }, // progress
        alignment = Alignment.TopCenter,
        modifier = modifier
    )
}
