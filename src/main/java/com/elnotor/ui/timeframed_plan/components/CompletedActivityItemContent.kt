/*
 * Captures three display strings and a modifier and passes them to completedActivityItem, in
 * title, subtitle, caption order, when invoked as composable content.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CompletedActivityItemContent(
    private val title: String,
    private val subtitle: String,
    private val caption: String,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        completedActivityItem(
            title, subtitle, caption, modifier
        )
    }
}
