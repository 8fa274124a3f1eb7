/*
 * Keeps one shared composable lambda that draws PlayerSurfaceHeader with fixed sample values,
 * skipping the whole group when the composer reports nothing changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.elnotor.ui.home_player.training.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.elnotor.ui.home_player.training.models.PlayerHeaderButtonsState

/** Shared composable lambda instances for the player surface header. */
object `ComposableSingletons$PlayerSurfaceHeaderKt` {

    @JvmField
    val lambda = ComposableLambdaImpl(879405767, false, { composer: Composer, changed: Int ->
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The header state has its first flag false, a default InfoState and a
            // ChangeExerciseState of 9, true, true, and it comes with a fixed title and no-op
            // callbacks.
            PlayerSurfaceHeaderKt.PlayerSurfaceHeader(PlayerHeaderButtonsState(false, PlayerHeaderButtonsState.InfoState(),
                PlayerHeaderButtonsState.ChangeExerciseState(9, true, true)), "Exercise name", true,
                {},
                {}, null, composer, 28080, 32)
        }
    })
}
