/*
 * A flow-builder extension that forwards every equipment list from the view model's per-method
 * interactor flow for the given method.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.coroutines.flow.emitAll

internal suspend fun kotlinx.coroutines.flow.FlowCollector<List<EquipmentModel>>.emitEquipsSelectedPerMethod(
    viewModel: WorkoutBuilderViewModel,
    method: WorkoutMethod,
) {
    // emitAll suspends until that interactor flow completes.
    emitAll(viewModel.equipsSelectedPerMethodInteractor.getEquipsSelectedPerMethodFlow(method))
}
