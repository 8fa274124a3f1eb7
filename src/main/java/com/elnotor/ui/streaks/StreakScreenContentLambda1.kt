/*
 * Renders the body of the streak screen. streakAnimationContent plays a looping Lottie animation
 * for a raw resource id, or shows a themed placeholder when the id is null.
 * StreakScreenContentLambda1 captures the screen state and the event callback. Each time a
 * composer invokes it, it shows the matching content for a StreaksV1 or StreaksV2 state, a
 * full-screen progress indicator while the state is null, and nothing for any other state.
 */
package com.elnotor.ui.streaks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import androidx.compose.runtime.Composer
import com.elnotor.ui.base.compose.FullscreenProgress

// Plays the Lottie animation from the given raw resource, or fills the space with a plain background when there is none.
internal val streakAnimationContent: @Composable (Int?) -> Unit = { animationRes ->
    if (animationRes == null) {
        // The cast throws ClassCastException unless the theme provides an ExtraColorsMb through
        // LocalExtraColors.
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Spacer(Modifier.background(extraColors.animationPlaceholder, RectangleShape).fillMaxSize())
    } else {
        // The composition stays null until the resource has loaded, and LottieAnimation draws
        // nothing until then.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        // Starts playing at once at speed 1 with Int.MAX_VALUE iterations, so the animation keeps
        // looping while it is on screen.
        val progress = animateLottieCompositionAsState(
            composition,
            true,
            false,
            false,
            null,
            1f,
            Int.MAX_VALUE
        )
        // Progress is passed as a lambda so the current frame is read at draw time rather than
        // during this composition.
        LottieAnimation(
            composition = composition,
            progress = { progress.value },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

internal class StreakScreenContentLambda1(
    val state: com.elnotor.ui.streaks.UiState?,
    val onEvent: kotlin.jvm.functions.Function1<com.elnotor.ui.streaks.UiEvent, kotlin.Unit>,
) : kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {

    override fun invoke(composer: Composer, changed: kotlin.Int) {
        // Skip recomposition when the inputs are unchanged and the composer allows skipping
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each branch runs in its own replaceable group with a distinct key, so switching
            // between state kinds replaces the previous content instead of reusing its slots.
            when (val tmp: UiState? = state) {
                is com.elnotor.ui.streaks.UiState.StreaksV1 -> {
                    composer.startReplaceableGroup(-718431985)
                    StreaksV1Content(tmp, onEvent, null, composer, 8)
                    composer.endReplaceableGroup()
                }
                is com.elnotor.ui.streaks.UiState.StreaksV2 -> {
                    composer.startReplaceableGroup(-718431901)
                    StreaksV2Content(tmp, onEvent, null, composer, 8)
                    composer.endReplaceableGroup()
                }
                // While the state is null, a full-screen progress indicator fills the screen.
                null -> {
                    composer.startReplaceableGroup(-718431833)
                    FullscreenProgress(Modifier, composer, 0)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Any other state kind still opens and closes an empty group, so it renders
                    // nothing.
                    composer.startReplaceableGroup(-718431803)
                    composer.endReplaceableGroup()
                }
            }
        }
    }

}
