/*
 * Hands out a one-shot flag: each call reads it and then clears it, so after the flag is set only
 * the first caller gets true.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_core_android.data_store.write

class GetAndSetIsFirstOpenOfTimeFramedPlanWorkoutInteractor(
    private val prefsManager: PrefsManager
) {

    /**
     * Keeps the read and the write together, so two coroutines sharing this instance cannot both
     * read true before either writes false.
     */
    private val mutex = Mutex()

    // Returns the stored flag and resets it to false
    suspend operator fun invoke(): Boolean {
        mutex.withLock {
            val value = prefsManager.isFirstOpenOfTimeFramedPlanWorkoutPref().read()
            prefsManager.isFirstOpenOfTimeFramedPlanWorkoutPref().write(false)
            return value ?: false
        }
    }
}
