/*
 * Draws the special-info preview content inside MbTheme within its own restart group, then
 * registers a fresh instance holding updatedChanged so a later recomposition reruns just this
 * group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.elnotor.ui.base.compose.theme.MbTheme

internal class SpecialInfoPreviewLambda(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(1335986079)
        if (updatedChanged == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            MbTheme(`ComposableSingletons$WarmWelcomeContentNewKt`.specialInfoPreviewContent, restartComposer, 6)
        }
        // The ?. call registers nothing when endRestartGroup returns null.
        restartComposer.endRestartGroup()?.updateScope(SpecialInfoPreviewLambda(updatedChanged))
    }
}
