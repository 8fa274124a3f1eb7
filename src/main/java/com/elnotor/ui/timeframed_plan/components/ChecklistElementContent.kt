/*
 * Captures a click action, two integer values and an enabled flag, and forwards them to
 * checklistElement when invoked as composable content.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ChecklistElementContent(
    private val onClick: () -> Unit,
    private val primaryValue: Int,
    private val secondaryValue: Int,
    private val enabled: Boolean,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The two Int values keep the order they were captured in.
        checklistElement(onClick, primaryValue, secondaryValue, enabled, modifier)
    }
}
