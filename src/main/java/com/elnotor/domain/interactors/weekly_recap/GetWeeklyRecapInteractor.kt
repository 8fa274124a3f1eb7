package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.domain.progress_section.ProgressSectionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWeeklyRecapInteractor(
    private val repository: ProgressSectionRepository,
) {
    /**
     * The recap that IsWeeklyRecapAvailableInteractor stored, or null when there is none.
     */
    operator fun invoke(): Flow<WeeklyRecap?> = flow { emit(repository.getWeeklyRecap()) }
}
