/*
 * Adds steps to today's record with a distance derived from a height value, returning the
 * repository's Boolean result.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class IncrementStepsInteractor(
    private val repository: PedometerRepository,
) : Interactor<IncrementStepsInteractor.Params, Boolean>() {
    override suspend fun execute(params: Params): Boolean {
        val date = LocalDate.now()
        val steps = params.steps
        // The per-step factor is height/100/4 + 0.37: a height of 180 gives 0.82, so 1000 steps
        // add a distance of 820.0.
        val distance = steps * ((params.height / 100 / 4) + 0.37)
        return repository.increaseStepsAndDistance(
            date = date,
            steps = steps,
            distance = distance,
        )
    }

    class Params(val steps: Int, val height: Double)
}
