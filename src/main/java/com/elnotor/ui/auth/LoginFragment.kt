/*
 * Drives the login screen: it reads the email and password fields, passes them to the
 * activity-scoped AuthViewModel, and reacts to the first signed-in user that view model emits.
 * When that user arrives it syncs the push token, loads the paywall config and feature flags,
 * sends a sign-in analytics event, and then routes by validation status. A second collector
 * switches between the progress bar and the login button while a request is loading. Back
 * navigation, the back icon and the description text all finish the host activity instead of
 * popping the navigation stack.
 */
package com.elnotor.ui.auth

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentLoginBinding
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.enums.ValidationStatus
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.start.StartScreenEvent
import com.elnotor.ui.onboarding.start.StartViewModel
import com.elnotor.core_analytics.extensions.AnalyticsUtils
import com.elnotor.core_analytics.extensions.sendEvent
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.extention.beginTransition
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

@AndroidEntryPoint
class LoginFragment :
    Hilt_LoginFragment<FragmentLoginBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var fetchFeatureFlagsInteractor: FetchFeatureFlagsInteractor

    /**
     * Scoped to the activity, so this instance and its userFlow are shared with the other screens
     * in the same activity.
     */
    val authViewModel: AuthViewModel by activityViewModels()
    private val startViewModel: StartViewModel by activityViewModels()

    /**
     * With a parent, inflation uses its layout params but does not attach, because the fragment
     * attaches the returned view itself.
     */
    override fun createViewBinding(group: ViewGroup?): ViewBinding =
        if (group == null) {
            FragmentLoginBinding.inflate(layoutInflater)
        } else {
            FragmentLoginBinding.inflate(layoutInflater, group, false)
        }

    /**
     * One listener serves four views, and `when` matches the clicked view against the binding's
     * views by equality.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnLogin -> {
                // Only the email is trimmed, so spaces inside or around a password are sent as
                // typed.
                authViewModel.signIn(
                    email = binding.emailField.getFieldText().trim(),
                    password = binding.passwordField.getFieldText()
                )
            }
            binding.resetPasswordText -> findNavController().navigateTo(R.id.action_loginFragment_to_resetPasswordFragment)
            // Tapping the description has the same effect as the back icon.
            binding.descriptionText -> activity?.finish()
            binding.backIcon -> activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startViewModel.onEvent(StartScreenEvent.TrackScreenLoad("login"))

        binding.emailField.setOnActionIconClicked {
            binding.emailField.binding.inputField.setText("")
        }

        // Toggles between hidden and shown password, and leaves any other input type unchanged.
        binding.passwordField.setOnActionIconClicked {
            val inputTypes = binding.passwordField.inputTypes
            if (inputTypes == AuthInputFieldView.InputTypes.PASSWORD_HIDE) {
                binding.passwordField.inputTypes = AuthInputFieldView.InputTypes.PASSWORD_SHOW
            } else if (inputTypes == AuthInputFieldView.InputTypes.PASSWORD_SHOW) {
                binding.passwordField.inputTypes = AuthInputFieldView.InputTypes.PASSWORD_HIDE
            }
        }

        binding.btnLogin.setOnClickListener(this)
        binding.resetPasswordText.setOnClickListener(this)
        binding.descriptionText.setOnClickListener(this)
        binding.backIcon.setOnClickListener(this)

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed; it
        // finishes the activity rather than going back to a previous destination.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        )

        // The string resource holds HTML markup, which legacy mode turns into styled text.
        val descriptionText = getString(R.string.login_screen_desc)
        binding.descriptionText.text =
            HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A prefilled email skips straight to the password field.
        arguments?.getString(ARG_EMAIL)?.let {
            with(binding) {
                emailField.setText(it)
                emailField.clearFocus()
                passwordField.requestFocus()
            }
        }

        // Only the first signed-in user is handled.
        authViewModel.userFlow.filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .take(1)
            .onEach { user ->
                currentCoroutineContext().ensureActive()

                // The paywall config fetched next supplies the flowId sent with the analytics
                // event.
                authViewModel.syncUserFirebaseTokenInteractor()

                val paywall = authViewModel.freemiumUnlockRemoteConfig()

                fetchFeatureFlagsInteractor(false)

                // Platform.WEB selects the web schema; every other platform, including any added
                // later, gets the app schema.
                val schemaKey = when (user.platform) {
                    Platform.WEB -> "iglu:com.garlania.muscle_booster.android/user_sign_in_web/jsonschema/1-0-0"
                    else -> "iglu:com.garlania.muscle_booster.android/user_sign_in_app/jsonschema/1-0-0"
                }
                // user.toMap() is added last, so on a key clash its value wins; if it contained
                // "gender", that value would replace user.gender.apiKey.
                val params = mapOf(
                    "event_schema_key" to schemaKey,
                    "type" to "manual",
                    "flow_id" to paywall.flowId,
                    "push_access" to AnalyticsUtils.pushAccessStatus(requireContext()),
                    "gender" to user.gender.apiKey
                ) + user.toMap()
                analyticsTracker.sendEvent("user_sign_in", params)
                hideKeyboard()
                // COMPLETED opens MainActivity with a clear-top intent; any other status goes to
                // email confirmation.
                if (user.validationStatus == ValidationStatus.COMPLETED) {
                    startActivity(MainActivity.createClearTopIntent(requireActivity()))
                } else {
                    findNavController().navigateTo(R.id.action_login_to_receive_email_confirmation)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collection pauses below STARTED; beginTransition animates the swap between the progress
        // bar and the button.
        authViewModel.loadingState()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { isLoading ->
                currentCoroutineContext().ensureActive()
                binding.rootContainer.beginTransition()
                binding.progressBar.isVisible = isLoading
                binding.btnLogin.isVisible = !isLoading
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Argument key read when the view is created to prefill the email field.
         */
        const val ARG_EMAIL = "arg_email"
    }
}
