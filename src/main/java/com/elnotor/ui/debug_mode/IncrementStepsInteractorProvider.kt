/*
 * A singleton function object that builds a new step increment interactor on each call, wrapping a
 * newly created repository over the pedometer module's database.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.interactors.IncrementStepsInteractor

object IncrementStepsInteractorProvider : () -> IncrementStepsInteractor {
    override fun invoke(): IncrementStepsInteractor {
        return IncrementStepsInteractor(
            PedometerRepository(PedometerModule.database)
        )
    }
}
