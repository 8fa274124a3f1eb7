/*
 * Plays the onboarding Lottie animation and moves on by itself when the animation finishes,
 * without the user pressing anything. The fragment is its own animator listener, so of the four
 * callbacks only the end callback does work: it calls the base class's onContinueClicked. A color
 * scheme change recolors the animation's "Green" layers with the scheme's accent color.
 */
package com.elnotor.ui.onboarding.creating

import android.animation.Animator
import android.graphics.ColorFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.elnotor.databinding.FragmentObCreatingBinding
import com.elnotor.domain.testania.ColorScheme
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

@AndroidEntryPoint
class CreatingFragment : Hilt_CreatingFragment<FragmentObCreatingBinding>(), Animator.AnimatorListener,
    BackPressNotEnable {

    override fun createViewBinding(parent: ViewGroup?): ViewBinding =
        FragmentObCreatingBinding.inflate(layoutInflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() = with(binding) {
        // Registering the fragment itself means its onAnimationEnd below decides when the screen
        // advances.
        lottieView.addAnimatorListener(this@CreatingFragment)
    }

    /**
     * Finishing playback is treated the same as a continue press.
     */
    override fun onAnimationEnd(animation: Animator) {
        onContinueClicked()
    }

    override fun onAnimationStart(animation: Animator) {}


    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    /**
     * The "**" segment is Lottie's wildcard for every nested element under the "Green" layer, so
     * the whole layer takes the color filter.
     */
    override fun onColorSchemeChanged(scheme: ColorScheme) {
        // Recolor the animation's "Green" layers for the current scheme
        binding.lottieView.addValueCallback(
            KeyPath("Green", "**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback<ColorFilter>(SimpleColorFilter(scheme.accentColor))
        )
    }
}
