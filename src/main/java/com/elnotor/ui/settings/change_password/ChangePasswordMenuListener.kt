/*
 * Turns a tap on the fragment's toolbar save item into a viewModel.changePassword call. It reads
 * the three password fields from the fragment's binding and the hasPassword flag at the moment of
 * the click.
 */
package com.elnotor.ui.settings.change_password

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.elnotor.databinding.FragmentChangePasswordBinding
import elnotor.workout.home.gym.abs.loseweight.R

class ChangePasswordMenuListener(
    private val fragment: ChangePasswordFragment
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_save -> {
                val viewModel = fragment.viewModel
                // The field text is read when the tap happens, so the view model gets whatever is
                // typed at that moment.
                viewModel.changePassword(
                    hasCurrentPassword = fragment.hasPassword,
                    currentPassword = fragment.binding.currentPasswordField.getFieldText(),
                    newPassword = fragment.binding.newPasswordField.getFieldText(),
                    confirmedPassword = fragment.binding.confirmPasswordField.getFieldText(),
                )
            }
        }
        // Returns true for every item, including ids other than item_save, so any menu click
        // counts as handled.
        return true
    }

}
