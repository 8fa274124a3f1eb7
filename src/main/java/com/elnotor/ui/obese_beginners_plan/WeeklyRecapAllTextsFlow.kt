package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.interactors.recap.GetOrInitAllWeeklyRecapTextsInteractor
import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single value into the calling flow collector: the list of weekly recap text sets from
 * getAllWeeklyRecapTexts, whose type is declared nullable.
 */
internal suspend fun FlowCollector<List<WeeklyRecapTextsSet>?>.emitWeeklyRecapAllTexts(
    getOrInitAllWeeklyRecapTextsInteractor: GetOrInitAllWeeklyRecapTextsInteractor
) = emit(getOrInitAllWeeklyRecapTextsInteractor.getAllWeeklyRecapTexts())
