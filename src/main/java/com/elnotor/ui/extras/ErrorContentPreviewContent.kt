/*
 * Renders the themed error preview in its own restart group, then registers a fresh copy carrying
 * the latest flags so the runtime can restart only this group.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.elnotor.ui.base.compose.theme.MbTheme

// Recomposes the error preview and schedules itself again for the next recomposition.
internal class ErrorContentPreviewContent(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 1)
        val composer = p1.startRestartGroup(-143155570)
        // With no forced or changed bits and the composer skipping, the previous output is kept as
        // is.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MbTheme(
                `ComposableSingletons$ExtrasScreenContentKt`.errorContentPreview,
                composer,
                6,
            )
        }
        composer.endRestartGroup()?.updateScope(ErrorContentPreviewContent(flags))
    }
}
