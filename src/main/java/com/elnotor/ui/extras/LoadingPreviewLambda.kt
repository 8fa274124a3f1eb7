/*
 * Restartable preview wrapper that draws a shared composable singleton inside MbTheme, keyed by a
 * fixed restart group.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.elnotor.ui.base.compose.theme.MbTheme

class LoadingPreviewLambda(
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(-269670497)
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            MbTheme(`ComposableSingletons$ExtrasScreenContentKt`.e, restartComposer, 6)
        }
        // When the group has a restart scope, a new instance carrying the updated flags is
        // registered, so a later recomposition re-runs this method.
        restartComposer.endRestartGroup()?.updateScope(LoadingPreviewLambda(flags))
    }
}
