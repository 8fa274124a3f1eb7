/*
 * A single shared Float supplier whose invoke returns 0f every time.
 */
package com.elnotor.ui.workout.builder.equipments.components

private object EquipToolbarZeroFloat : Function0<Float> {
    override fun invoke(): Float {
        return 0f
    }
}
