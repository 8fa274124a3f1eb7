@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.elnotor.ui.home_player.training.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Shared composable lambda instances for the secondary controls panel. */
object `ComposableSingletons$PlayerSecondaryControlsPanelKt` {

    @JvmField
    val lambda = ComposableLambdaImpl(639421107, false, { composer: Composer, changed: Int ->
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The three callbacks are no-ops, so this content renders the panel without reacting
            // to input.
            PlayerSecondaryControlsPanelKt.PlayerSecondaryControlsPanel(true, {},
                {},
                {}, null, composer, 3510, 16)
        }
    })
}
