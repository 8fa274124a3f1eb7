/*
 * Shows a screen telling the user that mail was sent to the email address passed in its arguments,
 * with a button that opens a mail app and a back button. Callers build the argument Bundle with
 * createArguments before attaching the fragment. onViewCreated then reads the address, formats the
 * HTML message and wires the two click listeners.
 */
package com.elnotor.ui.settings.reset_password

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentSendEmailBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

class SendEmailFragment : BaseFragment<FragmentSendEmailBinding>() {

    companion object {
        private const val ARG_EMAIL = "arg_email"

        /**
         * onViewCreated calls requireArguments, which throws if no arguments Bundle was set, so
         * the fragment needs these arguments.
         */
        fun createArguments(email: String) = bundleOf(
            ARG_EMAIL to email
        )
    }

    // Inflates the binding through its generated static inflate method
    override fun createViewBinding(container: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        return if (container == null) {
            // With no parent, the one-argument inflate overload is looked up by reflection and
            // called statically.
            FragmentSendEmailBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as FragmentSendEmailBinding
        } else {
            // With a parent, attachToParent is false so that the fragment host adds the view
            // itself.
            FragmentSendEmailBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, container, false) as FragmentSendEmailBinding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing email key yields an empty string, so the message still formats.
        val email = requireArguments().getString(ARG_EMAIL).orEmpty()
        val text = requireContext().getString(R.string.send_email_we_send_mail, email)

        // Legacy HTML mode renders any markup in the formatted string as styled text.
        binding.txtSendEmailMsg.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnOpenMail.setOnClickListener {
            // ACTION_MAIN with CATEGORY_APP_EMAIL opens a mail app rather than composing a
            // message.
            val intent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_APP_EMAIL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // runCatching swallows the exception thrown when no mail app is available, so the tap
            // does nothing instead of crashing.
            runCatching { startActivity(intent) }
        }
        binding.imgBackBtn.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run, as they would
            // for a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
