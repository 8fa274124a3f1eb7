package com.elnotor.domain.interactors.reminder

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetShownStateForFirstWorkoutReminderInteractor(private val prefsManager: PrefsManager) {


}
