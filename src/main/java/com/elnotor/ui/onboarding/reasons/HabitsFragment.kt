/*
 * Runs the onboarding habits screen: the binding is built by reflection on the generated inflate
 * methods, then the continue button is wired and one of two images is chosen from the user's
 * stored sex. When the colour scheme changes, only the continue button is repainted. The binding,
 * userDataViewModel and onContinueClicked come from the base class.
 */
package com.elnotor.ui.onboarding.reasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentObHabitsBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HabitsFragment : Hilt_HabitsFragment<FragmentObHabitsBinding>() {

    // Inflates the binding through its generated static inflate method
    override fun createBinding(container: ViewGroup?): ViewBinding {
        val inflater = layoutInflater
        return if (container == null) {
            FragmentObHabitsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as FragmentObHabitsBinding
        } else {
            FragmentObHabitsBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(null, inflater, container, false) as FragmentObHabitsBinding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnContinue.setOnClickListener { onContinueClicked() }
            // Exactly one of the two images ends up visible.
            val isFemale = userDataViewModel.isFemale()
            imgGuys.isVisible = !isFemale
            imgFemale.isVisible = isFemale
        }
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton(binding.btnContinue, scheme)
    }
}
