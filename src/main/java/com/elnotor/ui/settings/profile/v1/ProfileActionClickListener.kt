/*
 * Handles clicks on the profile screen's action rows, choosing the behaviour by the action type
 * fixed at construction. Types 0 and 1 are tracked before the data is deleted or the download
 * dialog opens. Types 2 and 3 open logout and password-reset confirmation dialogs. Type 4 goes
 * back, and any other value opens the change-password screen.
 */
package com.elnotor.ui.settings.profile.v1

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elnotor.util.DialogUtils
import com.elnotor.util.extention.navigateSafely
import elnotor.workout.home.gym.abs.loseweight.R

class ProfileActionClickListener(
    val fragment: ProfileFragment,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                fragment.trackFieldClick("delete_info")
                fragment.viewModel.onDeletePersonalDataClicked()
            }
            1 -> {
                fragment.trackFieldClick("download_info")
                DialogUtils.createDownloadDataDialog(fragment.requireContext(), DownloadPersonalDataAction(fragment)).show()
            }
            2 -> DialogUtils.createLogoutDialog(fragment.requireContext(), LogoutAction(fragment)).show()
            3 -> DialogUtils.createResetPasswordDialog(fragment.requireContext(), ResetPasswordAction(fragment)).show()
            4 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // A user state that has not loaded yet counts as having no password, so false is
                // passed on.
                val hasPassword = fragment.viewModel.userState.value?.hasPassword ?: false
                fragment.findNavController().navigateSafely(
                    R.id.action_profile_to_change_password,
                    bundleOf("arg_has_password" to hasPassword)
                )
            }
        }
    }
}
