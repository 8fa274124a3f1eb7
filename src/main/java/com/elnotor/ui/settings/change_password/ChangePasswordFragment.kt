/*
 * Lets the user set or change a password. The current-password field and its message are shown
 * only when the fragment's arguments say a password already exists. The toolbar action menu
 * appears only while every visible field is filled and the new password matches the allowed
 * pattern. Two view-model flows are collected while the view is at least STARTED: a non-null reset
 * email opens the send-email screen, and each non-null message shows a toast and closes the screen
 * after a successful change.
 */
package com.elnotor.ui.settings.change_password

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentChangePasswordBinding
import com.elnotor.ui.auth.AuthInputFieldView
import com.elnotor.ui.auth.AuthInputFieldView.InputTypes
import com.elnotor.ui.settings.reset_password.SendEmailFragment
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.navigate
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import kotlin.coroutines.EmptyCoroutineContext

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>() {

    companion object {
        /**
         * Argument key read by hasPassword; whoever opens this fragment must put the boolean under
         * this key.
         */
        private const val BUNDLE_HAS_PASSWORD = "arg_has_password"
    }

    val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Read once on first use; requireArguments throws if the fragment has no arguments, and a
     * missing key gives false.
     */
    internal val hasPassword by lazy { requireArguments().getBoolean(BUNDLE_HAS_PASSWORD) }

    override fun inflateBinding(container: ViewGroup?) = FragmentChangePasswordBinding.inflate(
        layoutInflater,
        container,
        false
    )

    /**
     * Without a password the current-password field is left out, so the hidden empty field cannot
     * block the menu check.
     */
    fun getInputFields(): List<AuthInputFieldView> = with(requireBinding()) {
        if (hasPassword) {
            listOf(
                currentPasswordField,
                newPasswordField,
                confirmPasswordField
            )
        } else {
            listOf(newPasswordField, confirmPasswordField)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            appBar.toolbar.setOnMenuItemClickListener(ChangePasswordMenuListener(this@ChangePasswordFragment))
            appBar.toolbar.setTitle(R.string.change_password_title)
            appBar.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
            appBar.toolbar.setNavigationOnClickListener(ChangePasswordClickListener(this@ChangePasswordFragment, 1))
            // Showing these views follows the same flag as getInputFields, so the visible fields
            // and the checked fields stay in step.
            passwordMessageText.isVisible = hasPassword
            currentPasswordField.isVisible = hasPassword

            val resetEmailOwner = viewLifecycleOwner
            val resetEmailFlow = viewModel.resetEmailFlowReadOnly
                .flowWithLifecycle(resetEmailOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
            // The collector is tied to the view lifecycle, so it stops when the view is destroyed.
            resetEmailOwner.lifecycleScope.launch(EmptyCoroutineContext) {
                resetEmailFlow.collect { email ->
                    currentCoroutineContext().ensureActive()
                    navigate(
                        controller = findNavController(),
                        actionId = R.id.action_change_password_to_send_email,
                        args = SendEmailFragment.createArguments(email)
                    )
                }
            }
            // The string resource holds HTML markup, which is turned into styled text here.
            val passwordMessage = getString(R.string.change_password_reset_password).parseAsHtml()
            passwordMessageText.text = passwordMessage

            getInputFields().forEach { inputField ->
                inputField.setOnActionIconClicked {
                    // The action icon switches between hidden and shown password; other input
                    // types ignore the click and keep their type.
                    inputField.inputTypes = when (inputField.inputTypes) {
                        InputTypes.PASSWORD_HIDE -> InputTypes.PASSWORD_SHOW
                        InputTypes.PASSWORD_SHOW -> InputTypes.PASSWORD_HIDE
                        else -> return@setOnActionIconClicked
                    }
                }
                inputField.afterTextChangedListener = setAfterTextChangedListener@{
                    // The menu is cleared on every edit and inflated again only if all checks
                    // below pass.
                    appBar.toolbar.menu.clear()
                    val inputs = getInputFields().map { it.getFieldText() }
                    // For example, when hasPassword is true and the current field is empty, the
                    // menu stays hidden.
                    if (inputs.any { input -> input.isEmpty() }) return@setAfterTextChangedListener
                    val newPasswordInput = newPasswordField.getFieldText()
                    // The pattern needs 6 to 30 letters, digits or listed symbols: "abc12" fails
                    // at five characters and "abc123" passes.
                    if (Pattern.compile("^[a-zA-Z\\d\$#@!%^&*?-]{6,30}\$").matcher(newPasswordInput).matches()) {
                        appBar.toolbar.inflateMenu(R.menu.change_password_menu)
                    }
                }
            }
            passwordMessageText.setOnClickListener(
                ChangePasswordClickListener(this@ChangePasswordFragment, 0)
            )

            val messageOwner = viewLifecycleOwner
            val messageFlow = viewModel.errorMessageFlow
                .flowWithLifecycle(messageOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
            messageOwner.lifecycleScope.launch(EmptyCoroutineContext) {
                messageFlow.collect { message ->
                    currentCoroutineContext().ensureActive()
                    ToastUtils.show(requireContext(), message.textResId, message.iconResId)
                    // Only PasswordChanged leaves the screen, after its toast; any other message
                    // only shows its toast.
                    when (message) {
                        ChangePasswordViewModel.Message.PasswordChanged -> findNavController().popBackStack()
                        else -> {}
                    }
                }
            }
        }
    }
}
