package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetGoalTooltipWasShownInteractor(
    private val prefsManager: PrefsManager,
) {

}
