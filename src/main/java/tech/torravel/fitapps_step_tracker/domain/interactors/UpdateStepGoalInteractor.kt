/*
 * Sets the step goal stored for the current local date by passing the new value to the daily-steps
 * DAO reached through the repository.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

internal class UpdateStepGoalInteractor(
    private val repository: PedometerRepository,
) : Interactor<Int, Unit>() {

    override suspend fun execute(params: Int) {
        updateStepGoal(params)
    }

    suspend fun updateStepGoal(stepGoal: Int) {
        // LocalDate.now() uses the system default time zone, so the row updated is the device's
        // current calendar day.
        val today = LocalDate.now()
        repository.database.dailyStepsDao().updateStepGoal(today, stepGoal)
    }
}
