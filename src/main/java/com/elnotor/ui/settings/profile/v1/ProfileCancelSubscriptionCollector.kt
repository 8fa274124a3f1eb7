/*
 * Opens the cancel-subscription warning from the profile screen on every emission, whether the
 * value is true or false.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.navigation.fragment.findNavController
import com.elnotor.util.extention.navigate as navigateTo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

internal class ProfileCancelSubscriptionCollector(
    private val fragment: ProfileFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Throws CancellationException if the collecting coroutine is already cancelled, so no
        // navigation starts after cancellation.
        currentCoroutineContext().ensureActive()
        // Aliased so the app's extension is used instead of NavController's own navigate
        fragment.findNavController().navigateTo(R.id.action_profile_to_cancel_subscription_warning)
    }
}
