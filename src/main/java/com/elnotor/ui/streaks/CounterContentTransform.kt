/*
 * Chooses how the counter replaces one Digit with the next: an animated 1000 ms move when the
 * number grows, and an instant swap otherwise.
 */
package com.elnotor.ui.streaks

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

internal object CounterContentTransform : Lambda<ContentTransform>(1),
    (AnimatedContentTransitionScope<Digit>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Digit>): ContentTransform {
        // Compares the whole numbers, not the single digit characters. For example, 19 to 20
        // counts as forward, while 20 to 19 or 20 to 20 takes the instant branch.
        val forward = scope.targetState.fullNumber > scope.initialState.fullNumber
        return if (forward) {
            val spec = tween<IntOffset>(1000)

            // Entry and exit share one spec and use mirrored offsets. CounterEnterOffset negates
            // the value it gets and CounterExitOffset keeps it, so the new digit and the old one
            // travel from and to opposite sides.
            val enter = EnterExitTransitionKt.l(
                spec,
                CounterEnterOffset
            )

            val exit = EnterExitTransitionKt.o(
                spec,
                CounterExitOffset
            )

            AnimatedContentKt.c(enter, exit)
        } else {
            AnimatedContentKt.c(
                EnterTransition.None,
                ExitTransition.None
            )
        }
    }
}
