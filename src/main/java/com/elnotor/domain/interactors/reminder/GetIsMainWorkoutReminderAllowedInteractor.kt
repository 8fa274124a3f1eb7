package com.elnotor.domain.interactors.reminder

import com.elnotor.domain.util.extension.daysSince
import java.time.LocalDate

class GetIsMainWorkoutReminderAllowedInteractor {

    suspend operator fun invoke(): Boolean {
        // No source for the last shown date is available, so this always fails.
        val lastShownDate: LocalDate? = throw NullPointerException()
        // With no last shown date, the reminder is treated as shown zero days ago, which allows
        // it.
        val daysAgo = lastShownDate?.daysSince() ?: 0L
        return !(daysAgo > 6 && (daysAgo !in 7..13 || throw NullPointerException()))
    }
}
