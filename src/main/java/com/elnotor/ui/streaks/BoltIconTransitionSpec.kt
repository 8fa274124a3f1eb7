/*
 * Supplies one shared transition for the bolt icon: the incoming icon appears after a short delay
 * while growing to full size, and the outgoing one leaves quickly.
 */
package com.elnotor.ui.streaks

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.EasingFunctionsKt
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import kotlin.jvm.internal.Lambda

internal object BoltIconTransitionSpec : Lambda<ContentTransform>(1),
    (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        // Entry joins a 220 ms tween with a 440 ms scale that starts at 0.7 of full size, and both
        // wait 90 ms. The scale therefore ends 220 ms after the tween part (530 ms against 310
        // ms). Exit uses a single 90 ms tween with no delay, so it ends just as entry begins.
        val enter = EnterExitTransitionKt.e(
            tween(220, 90),
            2
        ).plus(
            scaleIn(
                TweenSpec(440, 90, EasingFunctionsKt.a),
                initialScale = 0.7f
            )
        )

        val exit = EnterExitTransitionKt.f(
            tween(90),
            2
        )
        return AnimatedContentKt.c(enter, exit)
    }
}
