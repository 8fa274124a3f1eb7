/*
 * Shows a rate-the-app screen where the user picks a star rating and presses continue. The rating
 * is saved through the view model and recorded in analytics. A rating of 3 or more closes the
 * screen and opens the app's Play Store page; a lower rating navigates to a feedback screen
 * carrying the rating. Window insets pad the app bar and continue button, and the toolbar close
 * icon forwards to the activity's back dispatch.
 */
package com.elnotor.ui.settings.rate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentRateUsBinding
import com.elnotor.presentation.settings.rate.RateUsViewModel
import com.elnotor.util.applyPadding
import com.elnotor.util.dpToPx
import com.elnotor.util.handleBackPressed
import com.elnotor.util.navigateTo
import core.lib.analytics.AnalyticsTracker
import core.lib.ui.base.view.fragment.BindingFragment
import elnotor.workout.home.gym.abs.loseweight.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RateUsFragment : BindingFragment<FragmentRateUsBinding>() {

    private val viewModel: RateUsViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()

    override fun createViewBinding(container: ViewGroup?): FragmentRateUsBinding {
        // The generated binding's static inflate method is looked up by its name
        val method = FragmentRateUsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static. Passing false keeps the view from being
        // attached to the container.
        return method.invoke(null, layoutInflater, container, false) as FragmentRateUsBinding
    }

    override fun onWindowInsetsChanged(rl: Int, rt: Int, rr: Int, rb: Int) {
        binding.appBar.root.updatePadding(top = rt)
        // This keeps the button 8dp above the bottom inset, added on top of that inset.
        binding.btnContinue.applyPadding(bottom = (8.dpToPx + rb))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.forceRateUsAfterFirstAttempt()

        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        binding.appBar.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.ratingBar.setRatingChangeListener {
            // Any rating change enables continue; nothing here disables it again.
            binding.btnContinue.isEnabled = true
        }

        binding.btnContinue.setOnClickListener {
            val rating = binding.ratingBar.rating
            viewModel.updateRateUsConfig(rating)

            analytics.setUserProperties(mapOf(
                "has_rated_app" to true,
                "set_app_rating" to rating
            ))
            analytics.logEvent("rate_app__send_click", mapOf("rate_level" to rating))

            // The comparison is inclusive, so a rating of 3 goes to the store and a rating of 2
            // goes to feedback.
            if (rating >= 3) {
                findNavController().popBackStack()
                // The screen is popped before the store intent starts. The null-safe context skips
                // the launch if the fragment is no longer attached.
                context?.apply {
                    val appStoreIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                    startActivity(appStoreIntent)
                }
            } else {
                val argsBundle = bundleOf("arg_rating_value" to rating)
                findNavController().navigateTo(R.id.action_rate_us_to_feedback, argsBundle)
            }
        }
        analytics.logEvent("rate_app__screen__load")
        // Back presses log a close event and then pop this screen.
        handleBackPressed {
            logCloseClick()
            findNavController().popBackStack()
        }
    }

    private fun logCloseClick() {
        analytics.logEvent("rate_app__close__click")
    }
}
