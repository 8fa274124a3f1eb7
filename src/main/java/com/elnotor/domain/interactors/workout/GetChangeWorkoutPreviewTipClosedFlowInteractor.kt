package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the prefs manager as its only dependency.
 */
class GetChangeWorkoutPreviewTipClosedFlowInteractor(private val prefsManager: PrefsManager) {

    /** Whether the change-workout tip of the preview was closed, now and after each change. */
    operator fun invoke(): Flow<Boolean> = prefsManager.changeWorkoutPreviewTipClosed.updates
}
