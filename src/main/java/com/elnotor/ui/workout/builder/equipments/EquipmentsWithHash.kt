/*
 * Pairs an equipment list with a hash string, and equality and hashing depend on both.
 */
package com.elnotor.ui.workout.builder.equipments

class EquipmentsWithHash(
    val hash: String,
    val equipments: List<EquipmentModel>
) {
    companion object {
        val EMPTY: EquipmentsWithHash = EquipmentsWithHash("", emptyList())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EquipmentsWithHash) return false
        // List equality goes through EquipmentModel.equals, so lists that differ only in
        // isSelected or names still match when their hashes also match.
        if (equipments != other.equipments) return false
        if (hash != other.hash) return false
        return true
    }

    override fun hashCode(): Int {
        var result = equipments.hashCode()
        result = 31 * result + hash.hashCode()
        return result
    }

    override fun toString(): String {
        return "EquipmentsWithHash(equipments=$equipments, hash=$hash)"
    }
}
