package com.elnotor.domain.model.workout

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

/**
 * Generated equals still compares both fields, so it agrees with this hashCode.
 */
data class EquipmentsWithHash(val hash: String, val equipments: List<EquipmentModel>) {

    // Equipments come first in the hash and in the text form.
    override fun hashCode(): Int = equipments.hashCode() * 31 + hash.hashCode()

    override fun toString(): String = "EquipmentsWithHash(equipments=$equipments, hash=$hash)"

    companion object {
        val EMPTY = EquipmentsWithHash("", emptyList())
    }
}
