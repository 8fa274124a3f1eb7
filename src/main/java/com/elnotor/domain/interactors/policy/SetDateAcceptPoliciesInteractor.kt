/*
 * Stores the given time as the policies acceptance date; needShow calls it with the current UTC
 * time on first run.
 */
package com.elnotor.domain.interactors.policy

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDateTime
import tech.torravel.fitapps_core_android.data_store.set

class SetDateAcceptPoliciesInteractor(
    val prefsManager: PrefsManager
) {
    suspend inline operator fun invoke(date: LocalDateTime) {
        prefsManager.dateAcceptPolicies.set(date)
    }
}
