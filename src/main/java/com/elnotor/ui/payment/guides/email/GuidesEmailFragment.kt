/*
 * Collects an email address during onboarding, has GuidesEmailViewModel validate it, and switches
 * the layout from a pre-send group to a sent group. Edits to the field drive the continue button
 * and the icon tint, and a clickable span in the notice opens the privacy policy. Two coroutines
 * tied to the view lifecycle collect the view model's sending flag and its validation result while
 * the view is at least STARTED. They lock the form during a send and reveal the sent group on
 * success. Whether groupSent is visible is the shared state: it decides whether a later submit
 * pushes to storage and where close or back leads.
 */
package com.elnotor.ui.payment.guides.email

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentGuidesEmailBinding
import com.elnotor.ui.onboarding.OnBoardingViewModel
import com.elnotor.util.LegalLinks
import com.elnotor.util.ToastUtils
import com.elnotor.util.common.EmailValidationResult
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.extention.getColor
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.utils.UrlUtils
import javax.inject.Inject

@AndroidEntryPoint
class GuidesEmailFragment : Hilt_GuidesEmailFragment<FragmentGuidesEmailBinding>() {

    /**
     * With a parent, it inflates with attachToParent false so the caller adds the view itself;
     * without one, it inflates with no parent.
     */
    override fun inflateBinding(parent: ViewGroup?): ViewBinding =
        parent?.let { FragmentGuidesEmailBinding.inflate(layoutInflater, it, false) }
            ?: FragmentGuidesEmailBinding.inflate(layoutInflater)

    /**
     * Scoped to the activity, so the onboarding state is shared across screens, while
     * guidesEmailViewModel below lives only as long as this fragment.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    internal val guidesEmailViewModel: GuidesEmailViewModel by viewModels()

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.sendEvent("ob_guides_email__screen__load", null)
        with(binding) {
            etEmail.doOnTextChanged { text, _, _, _ ->
                btnContinue.isEnabled = !text.isNullOrBlank()
                val color = if (text.isNullOrEmpty()) getColor(R.color.gray_500, this@GuidesEmailFragment)
                else getColor(R.color.white, this@GuidesEmailFragment)
                // Tints whichever compound drawable comes first among the non-null ones; with no
                // drawable set, nothing is tinted.
                etEmail.compoundDrawables.filterNotNull().firstOrNull()
                    ?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }

            btnClose.setOnClickListener { btnClick(1) }
            btnContinue.setOnClickListener { btnClick(0) }

            // Privacy policy
            val privacyPolicy = getString(R.string.common_privacy_policy)
            val text = getString(
                R.string.email_input_double_check_privacy_policy,
                privacyPolicy
            )

            val spannable = SpannableString(text)
            // The span covers exactly the privacyPolicy substring, so the formatted template must
            // contain that argument verbatim.
            val startIndex = text.indexOf(privacyPolicy)
            val endIndex = startIndex + privacyPolicy.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    UrlUtils.openUrl(requireContext(), LegalLinks.privacyPolicyUrl)
                }

                // Replaces the default link styling with a gray, underlined look.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColor(R.color.gray_500, this@GuidesEmailFragment)
                    ds.isUnderlineText = true
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvPrivacyPolicy.text = spannable
            // Without a LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
            tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()

            viewLifecycleOwner.lifecycleScope.launch {
                // Dropping the first value keeps an initial false from enabling continue while the
                // field is still empty; later values lock or unlock the input, the button and the
                // spinner together.
                guidesEmailViewModel.isSendingFlow
                    .drop(1) // skip the initial value
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { isSending ->
                        ensureActive()
                        if (isSending) hideKeyboard()
                        etEmail.isEnabled = !isSending
                        // When sending ends, continue is re-enabled whatever the field now holds.
                        btnContinue.isEnabled = !isSending
                        progressBarContinue.isVisible = isSending
                    }
            }

            val flow = guidesEmailViewModel.emailResult
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)

            viewLifecycleOwner.lifecycleScope.launch {
                flow.collect { result ->
                    ensureActive()
                    when(result) {
                        is EmailValidationResult.EmailValid -> {
                            analyticsTracker.sendEvent("ob_guides_email__email__saved", null)

                            groupPreSend.isVisible = false
                            groupSent.isVisible = true
                            // Shows the field's current text, which is disabled during sending, so
                            // it matches what was submitted.
                            tvEmailSent.text = getString(R.string.guides_check_email, etEmail.text.toString())
                        }
                        is EmailValidationResult.EmailInvalid -> {
                            // The red tint lasts until the next edit, when the text listener
                            // recolors the icon gray or white.
                            ToastUtils.showToast(requireContext(), result.error.message)
                            etEmail.compoundDrawables.filterNotNull().firstOrNull()
                                ?.setColorFilter(
                                    PorterDuffColorFilter(
                                        getColor(R.color.red, this@GuidesEmailFragment),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun btnClick(i: Int) {
        when(i) {
            // Repeats the blank check, because the button can be enabled after sending even when
            // the field is blank.
            0 -> if (binding.etEmail.text.isNullOrBlank().not()) {
                // pushToStorage is true only before the sent group appears; a resubmit from the
                // sent state validates again without pushing.
                guidesEmailViewModel.checkEmailValidity(
                    email = binding.etEmail.text.toString(),
                    pushToStorage = !binding.groupSent.isVisible
                )
            }
            // Close shares the back path, so both branch on the sent state.
            1 -> onBackPressed()
        }
    }

    /**
     * Always returns true, which consumes the back event; the sent state leads to the confirmation
     * screen, otherwise onboarding is marked as finished.
     */
    override fun onBackPressed(): Boolean {
        return with(binding) {
            if (groupSent.isVisible) {
                findNavController().navigateTo(R.id.action_global_receive_email_confirmation)
            } else {
                onBoardingViewModel.allScreenPassed()
            }
        }.run { true }
    }
}
