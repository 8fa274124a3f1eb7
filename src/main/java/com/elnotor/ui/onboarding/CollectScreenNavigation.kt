package com.elnotor.ui.onboarding

import com.elnotor.domain.testania.ScreenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * With applyTake4 set, navigation is attempted for at most the first ScreenData.
 */
public suspend fun collectScreenNavigation(localFlow4: Flow<ScreenData>, applyTake4: kotlin.Boolean, activity: OnBoardingActivity): kotlin.Unit {
    (if (applyTake4) localFlow4.take(1) else localFlow4).collect(ScreenNavigationCollector(activity))
}
