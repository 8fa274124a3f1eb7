/*
 * Fetches locally stored workout completions for one calendar day, bounded by the start of that
 * day and the start of the next, and returns them converted by the completion mapper.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.data.local.db.mapper.WorkoutCompletionEntityMapper
import com.elnotor.data.repository.WorkoutsRepository
import tech.torravel.fitapps_core.extention.DateConvertUtils
import java.io.Serializable
import java.time.LocalDate

class GetLocalWorkoutCompletionsForDateInteractor(
    private val repository: WorkoutsRepository,
    private val completionMapper: WorkoutCompletionEntityMapper,
) {
    suspend operator fun invoke(
        date: LocalDate,
    ): Serializable {
        // The range begins at the start of the given date's day.
        val start = DateConvertUtils.d(date.atStartOfDay())
        // Inclusive upper bound: one unit before the start of the next day
        val end = DateConvertUtils.d(date.plusDays(1).atStartOfDay()) - 1

        val localCompletions = repository.getLocalCompletionsForDate(
            start = start,
            end = end,
        )

        // The declared return type is only Serializable, so callers must cast to use the mapped
        // result.
        return completionMapper.map(localCompletions)
    }
}
