/*
 * Reads today's daily-steps entity from the repository once and maps it to a DailySteps model,
 * returning null when no entity exists.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetDailyStepsInteractor(
    private val repository: PedometerRepository,
    private val mapper: DailyStepsMapper,
) : InteractorWithoutParams<DailySteps?>() {
    override suspend fun execute(): DailySteps? {
        // LocalDate.now() takes today's date in the system default time zone.
        return repository.getDailySteps(LocalDate.now())?.let { mapper.map(it) }
    }
}
