package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.interactors.recap.WasWeeklyRecapShownInteractor
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the interactor's map of weekly recap shown states, once, into whatever flow builder calls
 * it.
 */
internal suspend fun FlowCollector<Map<Int, Boolean>>.emitWasWeeklyRecapShown(
    wasWeeklyRecapShownInteractor: WasWeeklyRecapShownInteractor
) = emit(wasWeeklyRecapShownInteractor.getShownStates())
