package com.elnotor.domain.interactors.weekly_recap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ShouldShowWeeklyRecapOnPlanInteractor(
    private val isWeeklyRecapAvailableInteractor: IsWeeklyRecapAvailableInteractor,
    private val isDayForShowingWeeklyRecapOnPlanInteractor: IsDayForShowingWeeklyRecapOnPlanInteractor,
    private val isWeeklyRecapDialogWasShowedInteractor: IsWeeklyRecapDialogWasShowedInteractor
) {

    /**
     * Emits exactly one value, then completes. Checks run in order, so availability is queried
     * only when the day matches and the dialog is unshown; first() reads its current value.
     */
    operator fun invoke(): Flow<Boolean> = flow {
        // 1. Check if it is the right day of the week
        if (!isDayForShowingWeeklyRecapOnPlanInteractor()) {
            emit(false)
            return@flow // Stop execution if day is wrong
        }

        // 2. Check if the dialog has already been shown
        if (isWeeklyRecapDialogWasShowedInteractor()) {
            emit(false)
            return@flow // Stop execution if already shown
        }

        // 3. If conditions above are met, emit the current availability
        emit(isWeeklyRecapAvailableInteractor().first())
    }
}
