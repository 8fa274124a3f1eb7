package com.elnotor.domain.progress_section.interactors

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.prefsmanagers.PrefsManager

class IsGymUsersBannerVisibleInteractor(
    private val getUserInteractor: GetUserInteractor,
    private val prefsManager: PrefsManager,
) {
    /**
     * The banner asks users who train at the gym for feedback, until they close it once.
     */
    suspend operator fun invoke(): Boolean {
        val trainsAtGym = getUserInteractor()?.trainingLocations.orEmpty().contains(TrainingLocation.GYM)
        return trainsAtGym && !prefsManager.readGymUsersProgressBanner()
    }
}
