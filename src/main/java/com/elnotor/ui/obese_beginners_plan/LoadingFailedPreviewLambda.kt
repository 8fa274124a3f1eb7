/*
 * Composes the loading-failed preview content inside AppTheme, in its own restart group.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.elnotor.ui.base.compose.theme.AppTheme

internal class LoadingFailedPreviewLambda(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(-970840847)
        // Skips only when no changed bits remain and the composer reports that skipping is
        // allowed.
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            AppTheme(`ComposableSingletons$ObeseBeginnersPlanScreenKt`.loadingFailedPreviewContent, restartComposer, 6)
        }
        // endRestartGroup returns null when no scope needs updating; otherwise a new instance
        // carrying the computed flags is registered, so Compose can rerun this block when the
        // group is invalidated.
        restartComposer.endRestartGroup()?.updateScope(LoadingFailedPreviewLambda(flags))
    }
}
