/*
 * Runs the password-reset screen, where the user enters an email and the send button passes it to
 * the activity-scoped AuthViewModel. The fragment then reacts to two view-model flows: a restore
 * result carrying the email opens the check-email screen, and the loading flag swaps the send
 * button for a progress bar. Clicks go through ResetPasswordClickListener, which reads this
 * fragment's public analyticsTracker, viewModel and viewBinding.
 */
package com.elnotor.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentResetPasswordBinding
import com.elnotor.ui.settings.reset_password.SendEmailFragment
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.extention.beginDelayedTransition
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

@AndroidEntryPoint
class ResetPasswordFragment :
    Hilt_ResetPasswordFragment<FragmentResetPasswordBinding>() {

    /**
     * Hilt injects this before onViewCreated runs, and the click listener also reads it, so it
     * must stay public.
     */
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    // The binding is created through its generated static "inflate" method
    override fun onCreateViewBinding(parent: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        // A null parent uses the one-argument inflate; otherwise the layout is inflated against
        // the parent for its layout params but not attached (false), leaving attachment to the
        // fragment host.
        return if (parent == null) {
            FragmentResetPasswordBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as FragmentResetPasswordBinding
        } else {
            FragmentResetPasswordBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false) as FragmentResetPasswordBinding
        }
    }

    /**
     * This is scoped to the activity, so other fragments in the same activity share this instance
     * and its flows.
     */
    val viewModel: AuthViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsTracker.trackScreenLoad("ob_forgot_password", null)

        viewBinding.apply {
            inputFieldEmail.setOnActionIconClicked {
                // The email field's action icon clears the typed text.
                viewBinding.inputFieldEmail.binding.inputField.setText("")
            }
            btnSend.setOnClickListener(ResetPasswordClickListener(0, this@ResetPasswordFragment))
            imgBackIcon.setOnClickListener(ResetPasswordClickListener(1, this@ResetPasswordFragment))
        }

        val restoreFlow = viewModel.restorePasswordFlow
        val restoreOwner = viewLifecycleOwner
        // Both collectors are tied to the view lifecycle and run only while it is at least
        // STARTED; collection restarts when the view returns to STARTED.
        restoreOwner.lifecycleScope.launch {
            restoreFlow
                .flowWithLifecycle(restoreOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { email ->
                    currentCoroutineContext().ensureActive()
                    // The ensureActive call above stops a cancelled collector before it navigates,
                    // and the emitted email becomes the check-email screen's arguments.
                    findNavController().navigateSafe(R.id.action_resetFragment_to_checkEmail, SendEmailFragment.createArguments(email))
                }
        }

        val loadingFlow = viewModel.loadingState()
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingFlow
                .flowWithLifecycle(loadingOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { loading ->
                    currentCoroutineContext().ensureActive()
                    viewBinding.apply {
                        rootView.beginDelayedTransition()
                        // Exactly one of the two views is shown at a time: while loading is true,
                        // only the progress bar is visible.
                        progressBar.isVisible = loading
                        btnSend.isVisible = !loading
                    }
                }
        }
    }
}
