/*
 * Turns a list of equipment models into a selection request holding only their ids, in list order.
 */
@file:JvmName("WorkoutsRepositoryImplKt")

package com.elnotor.data.repository

import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.workout.EquipmentSelectionRequestApiModel

fun List<EquipmentModel>.toEquipmentSelectionRequest(): EquipmentSelectionRequestApiModel {
    // An empty list still yields a request, with an empty id list; the other two arguments are
    // always null and true.
    return EquipmentSelectionRequestApiModel(
        null,
        true,
        equipmentIds = this.map { it.id }
    )
}
