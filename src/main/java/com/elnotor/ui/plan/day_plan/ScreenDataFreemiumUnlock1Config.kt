/*
 * Asks the view model's interactor for the freemium unlock config and emits it once into the
 * collector, even when the result is null.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.config.domain.model.UnlockFreemiumConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UnlockFreemiumConfig?>.screenDataFreemiumUnlock1Config(
    viewModel: DayPlanViewModel
) {
    val config = viewModel.getFreemiumUnlock1Promo1ConfigInteractor()
    emit(config)
}
