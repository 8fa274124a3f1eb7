/*
 * Re-runs AccordionRow with the content, expanded flag and modifier captured at creation, using
 * the composer it is handed and ignoring its own Int argument.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class AccordionRowContentLambda(
    private val content: WeekContent,
    private val expanded: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // ORing in 1 sets bit 0, the runtime's force flag, before updateChangedFlags adjusts the
        // captured flags.
        val toRecompose = updateChangedFlags(
            changed or 1
        )
        AccordionRow(content, expanded, modifier, p1, toRecompose)
    }
}
