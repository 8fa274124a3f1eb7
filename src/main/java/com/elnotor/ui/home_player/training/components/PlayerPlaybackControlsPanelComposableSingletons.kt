@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.elnotor.ui.home_player.training.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Shared composable lambda instances for the playback controls panel. */
object `ComposableSingletons$PlayerPlaybackControlsPanelKt` {

    /**
     * One shared instance, created once when the object is first accessed.
     */
    @JvmField
    val lambda = ComposableLambdaImpl(1250559278, false, { composer: Composer, changed: Int ->
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // All three callbacks are empty lambdas, so pressing any control in this content has
            // no effect.
            PlayerPlaybackControlsPanelKt.PlayerPlaybackControlsPanel(28086, 32, composer, null,
                {},
                {},
                {}, true, true)
        }
    })
}
