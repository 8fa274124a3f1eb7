/*
 * Swaps the stored completion flag for the given value and returns what was there before.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_core_android.data_store.write

class GetAndSetTimeFramedPlanAlreadyCompletedInteractor(
    private val prefsManager: PrefsManager
) {

    /**
     * Serializes the read and write for callers that share this instance, so each call sees the
     * value the previous call wrote.
     */
    private val mutex = Mutex()

    // Returns the previously stored flag and stores the new one
    suspend operator fun invoke(alreadyCompleted: Boolean): Boolean {
        mutex.withLock {
            val value = prefsManager.timeFramedPlanAlreadyCompletedPref().read()
            prefsManager.timeFramedPlanAlreadyCompletedPref().write(alreadyCompleted)
            // Stored true and invoke(false) returns true and leaves false; a never-written pref
            // returns false.
            return value ?: false
        }
    }
}
