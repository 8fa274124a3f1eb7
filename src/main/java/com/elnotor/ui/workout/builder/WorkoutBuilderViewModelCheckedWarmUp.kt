/*
 * Sets the warm-up toggle in its flow and persists it only outside edit mode.
 */
package com.elnotor.ui.workout.builder

internal suspend fun WorkoutBuilderViewModel.checkedWarmUp(checked: Boolean) {
    warmUpCheckedFlow.setValue(checked)
    if (!isEditMode) {
        saveWarmUp(checked)
    }
}
