/*
 * Hosts the streak screen content inside MbTheme as its own restartable group, and skips that work
 * when nothing has changed.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.elnotor.ui.base.compose.theme.MbTheme
import kotlin.jvm.internal.Lambda

internal class PreviewLambda(
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(1107069458)
        // Jumps to the group end only when no change bits are set and the composer reports it may
        // skip; otherwise it renders the themed content.
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            MbTheme(`ComposableSingletons$StreakScreenContentKt`.streaksScreenLambda, restartComposer, 6)
        }
        // endRestartGroup returns a scope only when one is needed. Registering a new PreviewLambda
        // with the current flags lets Compose rerun this block later.
        restartComposer.endRestartGroup()?.updateScope(PreviewLambda(flags))
    }
}
