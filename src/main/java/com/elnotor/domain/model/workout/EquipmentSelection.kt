/*
 * Immutable equipment selection with an id, optional name, default flag and string items.
 */
package com.elnotor.domain.model.workout

data class EquipmentSelection(
    val id: Int,
    val name: String?,
    val isDefault: Boolean,
    val items: List<String>
)
