package tech.torravel.fitapps_step_tracker.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetOldestDailyStepsInteractor : InteractorWithoutParams<DailySteps?>() {
    /**
     * Always throws NullPointerException; it never returns a value, not even null.
     */
    override suspend fun execute(): DailySteps? {
        // The data source this relied on is not available
        throw NullPointerException()
    }
}
