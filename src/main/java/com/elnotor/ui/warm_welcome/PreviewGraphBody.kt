/*
 * Draws a preview inside MbTheme with the shared `ComposableSingletons$WarmWelcomeScreenKt`.d
 * content, calling composer.q with a fixed key first.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import com.elnotor.ui.base.compose.theme.MbTheme

internal class PreviewGraphBody(
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = RecomposeScopeImplKt.a(changedFlags or 1)
        val startRestartGroup: ComposerImpl = composer.q(799258463)
        // MbTheme is skipped only when flags equals 0 and t() returns true, and every other
        // combination draws it.
        if (flags == 0 && startRestartGroup.t()) {
            startRestartGroup.y()
        } else {
            MbTheme(`ComposableSingletons$WarmWelcomeScreenKt`.d, startRestartGroup, 6)
        }
        // If a0() returns a scope, its field d gets a new PreviewGraphBody holding the derived
        // flags. When a0() returns null, nothing is assigned.
        val endRestartGroup: RecomposeScopeImpl? = startRestartGroup.a0()
        if (endRestartGroup != null) {
            endRestartGroup.d = PreviewGraphBody(flags)
        }
    }
}
