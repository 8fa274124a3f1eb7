package com.elnotor.domain.interactors.restrictions

import com.elnotor.domain.prefsmanagers.HealthRestrictionsPrefsManager

class SetHealthRestrictionsVisitedInteractor (private val prefsManager: HealthRestrictionsPrefsManager) {
}
