/*
 * Decides whether to show the NPS prompt. Only users whose stored code version reaches
 * minActiveDays count an active day and get the show decision; all others get false.
 */
package com.elnotor.domain.interactors.nps

import com.elnotor.domain.prefsmanagers.UserPrefs
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor
import tech.torravel.fitapps_nps.domain.model.enum_.NpsActiveDayIncreaseType

class NpsNewUserInteractor internal constructor(
    private val userPrefs: UserPrefs,
    private val increaseActiveDayInteractor: IncreaseActiveDayInteractor,
    private val needToShowNpsInteractor: NeedToShowNpsInteractor
): InteractorWithoutParams<Boolean>() {

    private val minActiveDays = 401

    override suspend fun execute(): Boolean {
        val commonUserPrefModel = userPrefs.getUserCreatedPrefs()
        // Elvis binds tighter than <, so missing prefs or a missing version read as 0 and fall
        // below the threshold. For example, 400 returns false and 401 goes on.
        return if (!(commonUserPrefModel?.getCodeVersion()?: 0 < minActiveDays )) {
            increaseActiveDayInteractor(NpsActiveDayIncreaseType.NONE)
            needToShowNpsInteractor.shouldShowNps()
        }
        else {
            false
        }
    }
}
