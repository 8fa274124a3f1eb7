@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.elnotor.ui.home_player.training.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Shared composable lambda instances for the intro video countdown. */
object `ComposableSingletons$IntroVideoCountDownKt` {

    /**
     * Kept in a static field so every composition reuses this one lambda instance instead of
     * allocating a new one.
     */
    @JvmField
    val lambda = ComposableLambdaImpl(-398401346, false, { composer: Composer, changed: Int ->
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // All arguments here are constants.
            IntroVideoCountDownKt.IntroVideoCountDown(3, 6, 2, composer, null)
        }
    })
}
