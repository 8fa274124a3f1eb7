/*
 * Shows a rate-us dialog where the user picks a rating and hands it to RateUsViewModel, which
 * decides the outcome. On view creation it logs a load event and records the Shown action, then
 * wires the rating control to the Submit button and the emoji image. Two view-model flows end the
 * dialog: closeFlow just dismisses it, while reviewInfoFlow starts the in-app review through the
 * injected ReviewManager and then dismisses. Both flows are collected only while the view
 * lifecycle is at least STARTED.
 */
package com.elnotor.ui.settings.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewManager
import com.elnotor.databinding.DialogRateUsBinding
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseBottomSheetDialogFragment

@AndroidEntryPoint
class RateUsDialog : Hilt_RateUsDialog<DialogRateUsBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var reviewManager: ReviewManager
    private val viewModel by viewModels<RateUsViewModel>()

    /**
     * Picks the inflate overload by whether a parent exists; with a container it passes false for
     * attaching, so the inflated root is not added to the container here.
     */
    override fun createViewBinding(container: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        // Binding is created through its generated static inflate method
        return if (container == null) {
            DialogRateUsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as DialogRateUsBinding
        } else {
            DialogRateUsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as DialogRateUsBinding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsTracker.logEvent("rate_app__screen__load", null)
        viewModel.rateUsAction.set(RateUsInteractor.RateUsAction.Shown)

        viewBinding!!.btnClose.setOnClickListener { dismiss() }
        viewBinding!!.ratingView.setRatingChangeListener {
            // A rating of 0 means nothing is selected, so Submit stays disabled until a star is
            // chosen.
            viewBinding!!.btnSubmit.isEnabled = it != 0
            // Values 1 to 4 map to their own emoji; 5 and every other value, including 0, fall to
            // ic_emoji_5. For example, a rating of 3 shows ic_emoji_3.
            val emoji = when (it) {
                1 -> R.drawable.ic_emoji_1
                2 -> R.drawable.ic_emoji_2
                3 -> R.drawable.ic_emoji_3
                4 -> R.drawable.ic_emoji_4
                else -> R.drawable.ic_emoji_5
            }
            viewBinding!!.ivEmoji.setImageResource(emoji)
        }
        // The rating is read from the view at click time, not taken from the last listener
        // callback.
        viewBinding!!.btnSubmit.setOnClickListener { viewModel.onRateClicked(viewBinding!!.ratingView.rating) }
        viewBinding!!.btnLater.setOnClickListener {
            dialog?.dismiss()
        }

        viewModel.closeFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Throws if the collecting coroutine was cancelled, so dismiss is not called after
                // collection has stopped.
                currentCoroutineContext().ensureActive()
                dismiss()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.reviewInfoFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { reviewInfo ->
                currentCoroutineContext().ensureActive()
                // launchReview suspends, so it runs in a new coroutine on the fragment's
                // lifecycleScope, and the dialog is dismissed only after that call returns.
                lifecycleScope.launch {
                    reviewManager.launchReview(requireActivity(), reviewInfo)
                    dialog?.dismiss()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
