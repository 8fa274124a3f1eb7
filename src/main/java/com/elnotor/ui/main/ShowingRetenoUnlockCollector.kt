/*
 * Navigates the activity to the onboarding screen that matches each ScreenData, passing the data
 * in the destination's arguments.
 */
package com.elnotor.ui.main

import androidx.core.os.bundleOf
import com.elnotor.domain.testania.ScreenData
import com.elnotor.ui.onboarding.onBoardingNavigationScreenId
import com.elnotor.util.extention.navigateTo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ShowingRetenoUnlockCollector(private val activity: MainActivity) : FlowCollector<ScreenData> {
    override suspend fun emit(value: ScreenData) {
        currentCoroutineContext().ensureActive()
        // When onBoardingNavigationScreenId returns null, the item is skipped with no navigation.
        onBoardingNavigationScreenId(value)?.let { screenId ->
            activity.navController.navigateTo(
                dest = screenId,
                args = bundleOf("arg_ob_screen_data" to value)
            )
        }
    }
}
