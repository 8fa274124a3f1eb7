/*
 * Composes the loading preview content wrapped in AppTheme, inside a restart group. The group is
 * skipped when the flags are zero and the composer is skipping.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.elnotor.ui.base.compose.theme.AppTheme

internal class LoadingPreviewLambda(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(2044009620)
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            AppTheme(`ComposableSingletons$ObeseBeginnersPlanScreenKt`.loadingPreviewContent, restartComposer, 6)
        }
        // The new instance keeps the computed flags, so a later restart of this group runs the
        // same preview again.
        restartComposer.endRestartGroup()?.updateScope(LoadingPreviewLambda(flags))
    }
}
