package tech.torravel.fitapps_step_tracker.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.Interactor

class GenerateStepTrackerHistoryDataInteractor : Interactor<Int, Unit>() {
    /**
     * Always throws NullPointerException for any params value, so it never returns.
     */
    override suspend fun execute(params: Int) {
        // The data source this relied on is not available
        throw NullPointerException()
    }
}
