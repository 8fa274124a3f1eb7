/*
 * Holds two shared composable lambdas for the rest screen, each built once in this object: lambda1
 * draws the full Rest screen and lambda2 draws only RestContent, and both skip their group when
 * nothing changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.elnotor.ui.gym_player.models.RestUiState
import com.elnotor.ui.home_player.training.models.UiEvent

/** Shared composable lambda instances for the rest screen. */
object `ComposableSingletons$RestKt` {

    @JvmField
    val lambda1 = ComposableLambdaImpl(-1954188947, false, { composer: Composer, changed: Int ->
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The progress provider always returns 0.5f and the UiEvent handler drops every event,
            // so nothing in this sample changes state.
            RestKt.Rest(RestUiState(1, 60L, 60L), null, true, true, { 0.5f },
                { it: UiEvent -> }, null, composer, 224694, 64)
        }
    })

    @JvmField
    val lambda2 = ComposableLambdaImpl(1331612486, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // RestContent gets a modifier from two SizeKt calls with 1.0f and 100f, so its size
            // comes from this chain rather than from a caller.
            RestKt.RestContent(true, RestUiState(1, 30L, 20L), SizeKt.g(SizeKt.e(Modifier.Companion.d, 1.0f), 100f), null,
                composer, 438)
        }
    })
}
