/*
 * Turns each value from upstream into a fresh load of plan workouts. Equipment is read and hashed
 * first, and then getWorkouts runs.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.timeframed.ObeseBeginnersPlanWorkouts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObeseBeginnersPlanWorkoutsResultFlow(
    private val upstream: Flow<Number>,
    private val interactor: GetObeseBeginnersPlanWorkoutsFlowInteractor
) : Flow<Result<ObeseBeginnersPlanWorkouts>> {

    override suspend fun collect(collector: FlowCollector<Result<ObeseBeginnersPlanWorkouts>>) =
        upstream.collect {
            val result: Result<ObeseBeginnersPlanWorkouts> = runCatching {
                val allEquips = interactor.getAllEquipsInteractor()
                val equipsSelected = interactor.getEquipsSelectedInteractor()
                val equipsHash = interactor.calcEquipsHashInteractor.calcHash(equipsSelected)
                interactor.getWorkouts(allEquips, equipsHash)
            }
            // Failures are emitted as Result values, so one failed load does not end collection.
            collector.emit(result)
        }
}
