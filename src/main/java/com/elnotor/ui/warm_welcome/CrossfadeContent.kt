/*
 * Builds the crossfade for the warm welcome UiState transition by handing it to CrossfadeKt.a. It
 * passes a modifier from SizeKt.c with 1.0F, a spec from AnimationSpecKt.d with 500,
 * StateClassSelector and a wrapped CrossfadeBody that carries onEvent.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

internal class CrossfadeContent(
    private val transition: Transition<UiState>,
    private val onEvent: (Any) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The early return needs changed and 0xb to equal 2 and composer.t() to be true. Changed 2
        // matches, while changed 3 gives 3 and runs CrossfadeKt.a.
        if (changed and 0xb == 2 && composer.t()) {
            composer.y()
            return
        }
        CrossfadeKt.a(
            transition,
            SizeKt.c(Modifier, 1.0F),
            AnimationSpecKt.d(500, 0, null, 6),
            StateClassSelector,
            ComposableLambdaKt.b(composer, -1629146988, true, CrossfadeBody(onEvent)),
            composer,
            0x6db0,
            0
        )
    }
}
