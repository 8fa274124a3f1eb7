package tech.torravel.fitapps_step_tracker.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.Interactor

class GenerateStepTrackerTodayStepsInteractor : Interactor<Int, Unit>() {
    /**
     * Every call throws NullPointerException for any params, including zero or negative.
     */
    override suspend fun execute(params: Int) {
        // The data source this relied on is not available
        throw NullPointerException()
    }
}
