/*
 * Suspends while it emits a single Unit on refreshEvents through the emitEvent helper.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core.extention.emitEvent

suspend fun DebugModeViewModel.openSetWeeklyGoalScreen() {
    refreshEvents.emitEvent(Unit)
}
