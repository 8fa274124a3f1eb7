/*
 * Routes clicks on the reset-password screen by an integer action code, casting the target to the
 * fragment or input field that code expects.
 */
package com.elnotor.ui.auth

import android.view.View
import androidx.navigation.fragment.findNavController
import tech.torravel.fitapps_core_android.extention.hideKeyboard

// action 0: send button, 1: back button, otherwise: action icon of an AuthInputFieldView
class ResetPasswordClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // A target of the wrong type for its code throws ClassCastException when clicked.
                val fragment = target as ResetPasswordFragment
                fragment.hideKeyboard()
                fragment.analyticsTracker.sendEvent("forgot_password__send__click", mapOf("source" to "onboarding"))
                fragment.viewModel.restorePassword(fragment.viewBinding.inputFieldEmail.getFieldText().trim().toString())
            }
            1 -> {
                (target as ResetPasswordFragment).findNavController().popBackStack()
            }
            else -> {
                (target as AuthInputFieldView).onActionIconClicked?.invoke()
            }
        }
    }
}
