/*
 * Wraps one EquipmentEntity as the input type EquipEntityMapper maps from.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.db.entity.EquipmentEntity

data class EquipmentEntityParam(val equip: EquipmentEntity)
