/*
 * Shows a social proof screen whose continue button is repainted from a color scheme, enabled one
 * second after the view starts, and wired to onContinueClicked. The binding comes from a
 * reflective call to the generated inflate method.
 */
package com.elnotor.ui.onboarding.social_proof_a

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentObSocialProofABinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SocialProofAFragment : Hilt_SocialProofAFragment<FragmentObSocialProofABinding>() {

    // The binding's static inflate method is looked up reflectively
    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        // With no container, the one-argument inflate is used. Otherwise the three-argument form
        // passes false, so the view is not attached to the container here.
        return if (container == null) {
            FragmentObSocialProofABinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as FragmentObSocialProofABinding
        } else {
            FragmentObSocialProofABinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as FragmentObSocialProofABinding
        }
    }

    override fun applyColorScheme(scheme: ColorScheme) {
        // Must run only while viewBinding is set, because the non-null assertion throws otherwise.
        val binding = viewBinding!!
        RepaintUtils.repaint(binding.continueButton, scheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Waits until the lifecycle is at least STARTED, and the safe calls skip the enable if the
        // binding is gone after the delay.
        lifecycleScope.launchWhenStarted {
            delay(1000)
            viewBinding?.continueButton?.isEnabled = true
        }

        val binding = viewBinding!!
        binding.continueButton.setOnClickListener { onContinueClicked() }

    }
}
