/*
 * Adds a signed amount to the stored time-framed plan workout index offset, reading the current
 * value and writing back the sum.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class IncreaseTimeFramedPlanWorkoutIndexOffsetInteractor(
    private val prefsManager: PrefsManager,
) {

    suspend fun increaseWorkoutIndexOffset(offset: Int) {
        // A negative offset lowers the stored value.
        prefsManager.timeFramedPlanWorkoutIndexOffset().run { set(get() + offset) }
    }
}
