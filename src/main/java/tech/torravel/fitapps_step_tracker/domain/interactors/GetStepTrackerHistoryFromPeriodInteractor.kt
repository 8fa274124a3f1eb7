/*
 * Declares an interactor whose input is an empty Params class and whose declared result is a list
 * of DailySteps.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetStepTrackerHistoryFromPeriodInteractor :
    Interactor<GetStepTrackerHistoryFromPeriodInteractor.Params, List<DailySteps>>() {
    override suspend fun execute(params: Params): List<DailySteps> {
        // The data source this relied on is not available
        throw NullPointerException()
    }

    class Params
}
