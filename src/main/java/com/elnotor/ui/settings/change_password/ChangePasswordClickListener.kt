/*
 * Routes a view click to one of two outcomes fixed by the action code passed in: a reset-password
 * dialog, or back navigation.
 */
package com.elnotor.ui.settings.change_password

import android.view.View
import com.elnotor.util.DialogUtils

class ChangePasswordClickListener(
    private val fragment: ChangePasswordFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any action other than KEY_PASSWORD, including unknown codes, falls through to back
        // navigation.
        when (action) {
            KEY_PASSWORD -> DialogUtils.createDialog(
                fragment.requireContext(), ResetPasswordAction(fragment)
            ).show()

            else -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val KEY_PASSWORD = 0
    }
}
