/*
 * Collects the recap text sets for weeks 0 through 3 in order, getting or initialising each
 * through the single-week interactor.
 */
package com.elnotor.domain.interactors.recap

import com.elnotor.domain.model.recap.WeeklyRecapTextsSet

class GetOrInitAllWeeklyRecapTextsInteractor(
    private val getOrInitWeeklyRecapTextsSetInteractor: GetOrInitWeeklyRecapTextsSetInteractor
) {
    suspend fun getAllWeeklyRecapTexts(): List<WeeklyRecapTextsSet> {
        return (0..3).map {
            getOrInitWeeklyRecapTextsSetInteractor(it)
        }
    }
}
