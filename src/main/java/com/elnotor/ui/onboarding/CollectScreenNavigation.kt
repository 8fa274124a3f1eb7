package com.elnotor.ui.onboarding

import com.elnotor.domain.testania.ScreenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * With takeFirstOnly set, navigation is attempted for at most the first ScreenData.
 */
public suspend fun collectScreenNavigation(screenDataFlow: Flow<ScreenData>, takeFirstOnly: kotlin.Boolean, activity: OnBoardingActivity): kotlin.Unit {
    (if (takeFirstOnly) screenDataFlow.take(1) else screenDataFlow).collect(ScreenNavigationCollector(activity))
}
