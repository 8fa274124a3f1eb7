/*
 * Starts the fade animations for an intro step by launching coroutines into the caller's scope, so
 * invoking it returns at once and the fades run side by side.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntroOverlayAnimation(
    private val step: Int?,
    private val overlayAlpha: Animatable<Float, *>,
    private val contentAlpha: Animatable<Float, *>,
) {
    operator fun invoke(scope: CoroutineScope) {
        // With no step nothing is launched, and both alphas keep their current values.
        if (step == null) return
        scope.launch {
            // Snapping first makes the overlay start fully opaque every time, whatever value an
            // earlier run left.
            overlayAlpha.snapTo(1f)
            overlayAlpha.animateTo(0f, animationSpec = tween(durationMillis = 800, easing = LinearEasing))
        }
        if (step == 1) {
            // NonCancellable lets the content fade finish even if the scope is cancelled; it lasts
            // about 200 + 900 + 100 + 300 (default tween) = 1500 ms.
            scope.launch(NonCancellable) {
                delay(200)
                contentAlpha.animateTo(1f, tween(durationMillis = 900))
                delay(100)
                contentAlpha.animateTo(0f, tween(easing = FastOutLinearInEasing))
            }
        }
    }
}
