/*
 * Wraps the view model's daily steps interactor as a flow block, so that every value its flow
 * emits is forwarded into the collector it is given.
 */
package com.elnotor.ui.timeframed_plan

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

internal class DailyStepsFlowBlock(private val model: TimeFramedPlanViewModel) {
    suspend operator fun invoke(collector: FlowCollector<DailySteps>) =
        collector.emitAll(model.dailyStepsFlowInteractor.invoke())
}
