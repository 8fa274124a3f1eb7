/*
 * Adapts a back callback into a composable toolbar that takes a progress value.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class EquipToolbarLambda(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke(progress: Float) {
        // Keyed on progress, so a new provider lambda is made only when the progress value
        // changes.
        val progressProvider = remember(progress) { { progress } }
        EquipToolbarContent(progress = progressProvider, navigationIntent = onBack)
    }
}
