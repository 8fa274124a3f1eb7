/*
 * Holds a PrefsManager but declares no members that read it.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class GetShowWorkoutByIdItemFlowInteractor(
    private val prefsManager: PrefsManager
) {

}
