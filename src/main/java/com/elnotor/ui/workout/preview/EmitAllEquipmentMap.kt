/*
 * Loads all equipment from the repository and emits it once as a map keyed by equipment id.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Map<Int, EquipmentModel>>.emitAllEquipmentMap(viewModel: WorkoutPreviewViewModel) {
    val list = viewModel.getAllEquipsInteractor.equipmentRepository.getAll()
    // If ids repeat, the last item with that id wins.
    val map = list.associateBy { it.id }
    emit(map)
}
