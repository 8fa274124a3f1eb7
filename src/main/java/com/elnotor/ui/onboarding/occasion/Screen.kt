/*
 * Ties each occasion onboarding step to the OnBoardingScreen identifier it exposes as id.
 */
package com.elnotor.ui.onboarding.occasion

import com.elnotor.domain.testania.OnBoardingScreen

enum class Screen(val id: String) {
    OCCASION(OnBoardingScreen.OCCASION.identifier),
    DATE(OnBoardingScreen.OCCASION_DATE.identifier)
}
