/*
 * Sets the gym users' progress banner flag in preferences to true;
 * IsGymUsersBannerVisibleInteractor shows the banner only while readGymUsersProgressBanner returns
 * false.
 */
package com.elnotor.domain.progress_section.interactors

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetGymUsersBannerShownInteractor(
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke() = prefsManager.setGymUsersProgressBanner(true)
}
