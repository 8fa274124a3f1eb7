/*
 * For each emitted email, shows a success toast for the reset-password link, then opens the
 * send-email screen with arguments built from that email. The toast runs first, so it is already
 * shown if the navigation call throws.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.navigation.fragment.findNavController
import com.elnotor.ui.settings.reset_password.SendEmailFragment
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.navigate as navigateTo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

internal class ProfileSendEmailCollector(
    private val fragment: ProfileFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Throws CancellationException when the coroutine is cancelled, so neither the toast nor
        // the navigation runs.
        currentCoroutineContext().ensureActive()
        ToastUtils.show(
            context = fragment.requireContext(),
            message = R.string.auth_reset_password_link,
            leftIcon = R.drawable.bg_success_message
        )
        // Aliased so the app's extension is used instead of NavController's own navigate
        fragment.findNavController().navigateTo(
            R.id.action_profile_to_send_email,
            SendEmailFragment.createArguments(value)
        )
    }
}
