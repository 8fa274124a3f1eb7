/*
 * Marks the health-restrictions screen as visited, after which the card visibility check returns
 * false.
 */
package com.elnotor.domain.interactors.restrictions

import com.elnotor.domain.prefsmanagers.HealthRestrictionsPrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class SetHealthRestrictionsVisitedInteractor (private val prefsManager: HealthRestrictionsPrefsManager) {
    suspend operator fun invoke() = prefsManager.restrictionsScreenVisited.set(true)
}
