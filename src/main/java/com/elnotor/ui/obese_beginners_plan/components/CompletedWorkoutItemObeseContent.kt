/*
 * Stores display text, a progress number and a modifier, and renders them through
 * CompletedWorkoutItemObese when invoked as a composable.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CompletedWorkoutItemObeseContent(
    private val title: String,
    private val subtitle: String,
    private val progress: Int,
    private val label: String,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep each field bound to its parameter even if the constructor order
        // changes.
        CompletedWorkoutItemObese(
            title = title,
            subtitle = subtitle,
            progress = progress,
            label = label,
            modifier = modifier
        )
    }
}
