/*
 * Restart action for the stepper preview that opens a restart group and draws the preview content
 * inside MbTheme unless skipping is allowed. It then registers itself again as the restart action.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.elnotor.ui.base.compose.theme.ThemeKt
import kotlin.jvm.internal.Lambda

internal class WeeklyRecapScreenContentKtStepperPreview1(
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(-1871657950)
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            ThemeKt.MbTheme(`ComposableSingletons$WeeklyRecapScreenContentKt`.stepperPreviewContent, restartComposer, 6)
        }
        // endRestartGroup returns null when nothing needs restarting; otherwise a new instance
        // carrying changedFlags becomes the scope's restart action.
        restartComposer.endRestartGroup()?.updateScope(WeeklyRecapScreenContentKtStepperPreview1(changedFlags))
    }
}
