/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.elnotor.ui.workout.builder.equipments.components

private object EquipToolbarEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
