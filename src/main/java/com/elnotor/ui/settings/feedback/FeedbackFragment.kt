/*
 * Collects free-text feedback with a rating from the arguments, enabling Send only for non-blank
 * text. On send, it logs analytics and hands the rating and text to a fragment-scoped
 * FeedbackViewModel. The screen closes only when that model's closeEvent fires or the user goes
 * back; back presses log a close click first. The binding is inflated through reflection. Window
 * insets become the app bar's top padding and the Send button's bottom margin.
 */
package com.elnotor.ui.settings.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.common.android.utils.ext.handleBackPress
import com.common.android.utils.ext.hideKeyboard
import com.common.android.utils.ext.updateMargins
import com.elnotor.databinding.FragmentFeedbackBinding
import lib.core.analytics.Analytics
import lib.core.ui.base.mvvm.fragment.BaseFragment
import elnotor.workout.home.gym.abs.loseweight.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.Method

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {

    /**
     * viewModel() scopes this instance to the fragment, unlike the activity-shared models of the
     * payment screens.
     */
    private val feedbackViewModel: FeedbackViewModel by viewModel()

    val analytics: Analytics by inject()

    // The binding's static inflater is looked up by reflection.
    override fun createBinding(container: ViewGroup?): FragmentFeedbackBinding {
        // Boolean::class.java is the primitive boolean type, so the static method "inflate" must
        // take (LayoutInflater, ViewGroup, boolean). getMethod throws NoSuchMethodException when
        // no public match exists.
        val method: Method = FragmentFeedbackBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static. Passing false returns the root without
        // attaching it to container. The cast throws if the method returns another type.
        return method.invoke(null, layoutInflater, container, false) as FragmentFeedbackBinding
    }

    override fun onApplyWindowInsets(l: Int, t: Int, r: Int, b: Int) {
        // Only the top padding is replaced by the inset; the other sides keep their current
        // padding.
        binding.appBar.setPadding(binding.appBar.paddingLeft, t, binding.appBar.paddingRight, binding.appBar.paddingBottom)

        updateMargins(binding.btnSend, bottom = b)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        binding.toolbar.setTitle(R.string.feedback_screen_title)
        // Hides the keyboard first, then routes through the activity's back dispatcher instead of
        // popping the back stack directly.
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard(this)
            binding.etFeedback.clearFocus()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.etFeedback.requestFocus()

        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming disables the button for whitespace-only input, so "  " gives false; a
                // null Editable also gives false.
                binding.btnSend.isEnabled = s?.trim()?.isNotEmpty() == true
            }
        })

        binding.btnSend.setOnClickListener {
            // Defaults to 0 when arguments are null.
            val rating = arguments?.getInt("arg_rating_value") ?: 0
            val text = binding.etFeedback.text.toString()
            analytics.setUserProperties(mapOf("has_feedback" to text.isNotEmpty()))
            analytics.logEvent("feedback__send__click", mapOf("feedback_text" to text))

            hideKeyboard(this)
            // The screen does not close here; it waits for closeEvent from the view model.
            feedbackViewModel.sendFeedback(rating, text)
        }

        analytics.logEvent("feedback__screen__load")

        // A back press logs the close event before popping.
        handleBackPress(this) {
            logCloseClick()
            findNavController().popBackStack()
        }

        // Focus is cleared before popping so the field gives up focus as the screen leaves.
        feedbackViewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            binding.etFeedback.clearFocus()
            findNavController().popBackStack()
        })
    }

    private fun FeedbackFragment.logCloseClick() {
        analytics.logEvent("feedback__close__click")
    }
}
