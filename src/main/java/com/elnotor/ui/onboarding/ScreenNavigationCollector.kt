/*
 * Turns each emitted ScreenData into a navigation to the matching unlock modal. The screen field
 * picks one of eight fixed navigation actions, and the whole ScreenData travels with it as an
 * argument; values for any other screen cause nothing to happen.
 */
package com.elnotor.ui.onboarding

import androidx.core.os.bundleOf
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.util.extention.navigateTo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

public class ScreenNavigationCollector(public val activity: OnBoardingActivity) : FlowCollector<ScreenData> {

    public override suspend fun emit(`value`: ScreenData): kotlin.Unit {
        currentCoroutineContext().ensureActive()
        // Example: a value whose screen is UNLOCK_41 triggers action_ob_modal_unlock_v41, while a
        // screen outside these eight falls to else and causes no navigation.
        when (value.screen) {
            // Every branch uses the same argument key, so each destination reads the ScreenData
            // under that name; bundleOf throws IllegalArgumentException if the value's type cannot
            // go in a Bundle.
            OnBoardingScreen.UNLOCK_54 -> activity.navController.navigateTo(R.id.action_ob_modal_unlock_v54, bundleOf("arg_ob_screen_data" to value))
            OnBoardingScreen.UNLOCK_53 -> activity.navController.navigateTo(R.id.action_ob_modal_unlock_v53, bundleOf("arg_ob_screen_data" to value))
            OnBoardingScreen.UNLOCK_41 -> activity.navController.navigateTo(R.id.action_ob_modal_unlock_v41, bundleOf("arg_ob_screen_data" to value))
            OnBoardingScreen.UNLOCK_50 -> activity.navController.navigateTo(R.id.action_ob_modal_unlock_v50, bundleOf("arg_ob_screen_data" to value))
            OnBoardingScreen.UNLOCK_55 -> activity.navController.navigateTo(R.id.action_ob_modal_unlock_v55, bundleOf("arg_ob_screen_data" to value))
            OnBoardingScreen.UNLOCK_39 -> activity.navController.navigateTo(R.id.action_ob_modal_unlock_v39, bundleOf("arg_ob_screen_data" to value))
            OnBoardingScreen.UNLOCK_45 -> activity.navController.navigateTo(R.id.action_ob_modal_unlock_v45, bundleOf("arg_ob_screen_data" to value))
            OnBoardingScreen.UNLOCK_56 -> activity.navController.navigateTo(R.id.action_ob_modal_unlock_v56, bundleOf("arg_ob_screen_data" to value))
            else -> kotlin.Unit
        }
        return kotlin.Unit
    }
}
