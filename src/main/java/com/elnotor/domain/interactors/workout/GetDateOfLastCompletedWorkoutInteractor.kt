package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import com.elnotor.domain.util.DATE_TIME_FORMATTER
import java.time.LocalDate
import java.time.LocalDateTime

class GetDateOfLastCompletedWorkoutInteractor(
    private val workoutsRepository: WorkoutsRepository,
) {
    /**
     * first() throws on an empty page, which ends in the catch below.
     */
    suspend operator fun invoke(): LocalDate? = try {
        workoutsRepository.getWorkoutCompletions(
            pageSize = 1
        ).first().createdAt
            .let { dateString -> LocalDateTime.parse(dateString, DATE_TIME_FORMATTER) }
            ?.toLocalDate()
    } catch (e: Exception) {
        // Any failure, including an unparsable date, clears the stored workout data.
        workoutsRepository.clearWorkoutData()
    }
}
