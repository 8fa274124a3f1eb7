/*
 * Handles each finished onboarding screen index by looking at the next entry of the view model's
 * testania flow. Once the last screen is done and the split flow has ended, it calls
 * navigateToMain. Otherwise it may run sign-up or a Reteno contact update, mark a guides screen as
 * passed for users who already have access, or navigate to the next screen with its index in the
 * bundle.
 */
package com.elnotor.ui.onboarding

import androidx.core.os.bundleOf
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.model.testania.OnBoardingScreen as GraphScreen
import com.elnotor.util.extention.navigateSafely
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenFlowCollector(
    private val activity: OnBoardingActivity,
) : FlowCollector<Int> {
    override suspend fun emit(flowIndex: Int) {
        currentCoroutineContext().ensureActive()
        val screenFlow = activity.onBoardingViewModel.testaniaFlow

        val nextIndex = flowIndex + 1
        val flowScreens = screenFlow.screens
        // With a null screen list, both checks are false. For 5 screens (lastIndex 4), index 3
        // sets isEnd and index 4 sets isLastScreen.
        val isLastScreen = flowScreens?.lastIndex == flowIndex
        val isEnd = flowScreens?.lastIndex == nextIndex
        val hasPromoScreen = !flowScreens?.getOrNull(nextIndex)?.productsId.isNullOrEmpty()

        if (isLastScreen && activity.isSplitFlowEnded) {
            activity.navigateToMain()
            return
        }

        // The code joins sign-up so that it finishes before the next screen opens, and it skips
        // sign-up when the next screen has products.
        if (isEnd && !activity.isSplitFlowEnded && !hasPromoScreen) {
            activity.userDataViewModel.signUp().join()
        }
        if (hasPromoScreen) {
            activity.userDataViewModel.updateRetenoContact()
        }

        if (flowScreens?.getOrNull(nextIndex)?.screen == OnBoardingScreen.GUIDES &&
            activity.userDataViewModel.hasGuideAccessUseCase()
        ) {
            activity.onBoardingViewModel.flowScreenPassed(nextIndex)
            return
        }

        val nextScreenData = flowScreens?.getOrNull(nextIndex)
        if (nextScreenData != null) {
            val bundle = bundleOf("arg_flow_screen_index" to nextIndex)
            // Domain screens are matched to graph screens by identifier, and a screen with no
            // graph entry leads to no navigation.
            val actionId = GraphScreen.entries.find { it.identifier == nextScreenData.screen.identifier }?.actionId
            if (actionId != null) {
                activity.navController.navigateSafely(actionId, bundle)
            }
        }
    }
}
