/*
 * Sets the cool-down toggle in its flow and persists it only outside edit mode.
 */
package com.elnotor.ui.workout.builder

internal suspend fun WorkoutBuilderViewModel.checkedCoolDown(checked: Boolean) {
    coolDownCheckedFlow.setValue(checked)
    if (!isEditMode) {
        saveCoolDown(checked)
    }
}
