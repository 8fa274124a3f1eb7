package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Keeps the prefs manager as its only dependency.
 */
class GetChangeWorkoutPreviewTipClosedFlowInteractor(private val prefsManager: PrefsManager)
