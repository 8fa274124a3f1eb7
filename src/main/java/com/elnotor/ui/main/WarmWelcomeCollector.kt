/*
 * Navigates from the splash screen to the warm welcome screen for each emitted Unit, after
 * checking that the collecting coroutine is still active.
 */
package com.elnotor.ui.main

import com.elnotor.util.extention.navigate
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

class WarmWelcomeCollector(private val activity: MainActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        currentCoroutineContext().ensureActive()
        navigate(activity.navController, R.id.action_internal_splash_to_warm_welcome)
    }
}
