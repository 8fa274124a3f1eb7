/*
 * Loads workout history with no parameters: execute fetches the raw history from
 * WorkoutsRepository and hands it to HistoryMapper, which returns one date-sorted list; nothing
 * here catches their errors.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.data.repository.WorkoutsRepository
import com.elnotor.domain.mapper.HistoryMapper
import com.elnotor.domain.model.history.WorkoutHistory
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams

class GetHistoryInteractor(
    private val repository: WorkoutsRepository,
    private val historyMapper: HistoryMapper
) : InteractorWithoutParams<List<WorkoutHistory>>() {

    override suspend fun execute(): List<WorkoutHistory> {
        return historyMapper.map(repository.getHistory())
    }
}
