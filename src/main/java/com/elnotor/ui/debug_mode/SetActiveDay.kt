/*
 * Asks the active-day interactor for an increase of type LAST_ACTIVE_DAY.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_nps.domain.model.enum_.NpsActiveDayIncreaseType

internal suspend fun DebugModeViewModel.setActiveDay() {
    increaseActiveDayInteractor(NpsActiveDayIncreaseType.LAST_ACTIVE_DAY)
}
