/*
 * Raises the NPS active day with type PERIOD, and only then emits true on dialogEvents.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_nps.domain.model.enum_.NpsActiveDayIncreaseType

suspend fun DebugModeViewModel.presentNpsForTest() {
    increaseActiveDayInteractor(NpsActiveDayIncreaseType.PERIOD)
    dialogEvents.emit(true)
}
