/*
 * Shows a "creating" onboarding screen that plays a Lottie animation and advances when it ends,
 * along with an image chosen from the user's goal. In onViewCreated, an end-only listener is
 * attached and the user state is collected within the view lifecycle's scope. onDestroyView
 * removes the listeners before the base class tears the view down. Color scheme changes leave this
 * screen unchanged.
 */
package com.elnotor.ui.onboarding.creating.a

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentObCreatingABinding
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.testania.ColorScheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

@AndroidEntryPoint
class CreatingAFragment : Hilt_CreatingAFragment<FragmentObCreatingABinding>(), BackPressNotEnable {

    override fun createViewBinding(parent: ViewGroup?): ViewBinding =
        FragmentObCreatingABinding.inflate(layoutInflater, parent, false)

    // Insets are not applied on this screen
    override fun applyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter overrides only the end callback, so start, repeat and cancel do nothing.
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onContinueClicked()
            }
        }

        binding.lottieView.addAnimatorListener(listener)

        // flowWithLifecycle defaults to STARTED, so collection pauses while the view is stopped.
        // launchIn on the view lifecycle scope cancels it once the view is destroyed.
        userDataViewModel.userStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { user ->
            coroutineContext.ensureActive()
            // Only MUSCLE_GAIN gets the muscle image. Every other goal value gets the weight-loss
            // image.
            if (user.userGoal == UserGoal.MUSCLE_GAIN) {
                binding.goalImage.setImageResource(R.drawable.img_creating_muscle_gain)
            } else {
                binding.goalImage.setImageResource(R.drawable.img_creating_weight_loss)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Clearing the listeners while the binding still exists stops a late animation end from
        // calling onContinueClicked for a destroyed view.
        binding.lottieView.removeAllAnimatorListeners()
        super.onDestroyView()
    }

    /**
     * Left empty, so no recoloring is applied on this screen.
     */
    override fun onColorSchemeChanged(scheme: ColorScheme) {
    }
}
