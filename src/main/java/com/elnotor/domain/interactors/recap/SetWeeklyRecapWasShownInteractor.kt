package com.elnotor.domain.interactors.recap

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetWeeklyRecapWasShownInteractor(
    private val prefsManager: PrefsManager
)
