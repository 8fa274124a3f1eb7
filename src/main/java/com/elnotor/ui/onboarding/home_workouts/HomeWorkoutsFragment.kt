/*
 * Shows a static onboarding screen whose only action is a continue button that opens the next
 * screen. It makes no selection and writes nothing to the view model. Applying a color scheme
 * styles that button and gives the plus-workouts label a primary-color background with on-primary
 * text.
 */
package com.elnotor.ui.onboarding.home_workouts

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentObHomeWorkoutsBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.ui.onboarding.BaseFragment
import com.elnotor.util.ButtonStyler

class HomeWorkoutsFragment : BaseFragment() {
    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        // The binding's static inflate(LayoutInflater, ViewGroup, Boolean) is looked up by name
        val method = FragmentObHomeWorkoutsBinding::class.java.getMethod(
            "b", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        return method.invoke(null, layoutInflater, container, false) as FragmentObHomeWorkoutsBinding
    }

    override fun P(savedInstanceState: Bundle?) {
        super.P(savedInstanceState)
        with(requireBinding() as FragmentObHomeWorkoutsBinding) {
            btnContinue.setOnClickListener {
                onContinueClicked()
            }
        }
    }

    /**
     * Only advances the flow, storing no choice before openNextScreen.
     */
    private fun onContinueClicked() {
        openNextScreen()
    }

    override fun applyColorScheme(scheme: ColorScheme) {
        with(requireBinding() as FragmentObHomeWorkoutsBinding) {
            ButtonStyler.styleButton(btnContinue, scheme)
            // Background tint and text color are set as a pair, so the text colour is the scheme's
            // on-primary colour over the primary background.
            txtPlusWorkouts.backgroundTintList = ColorStateList.valueOf(scheme.primaryColor)
            txtPlusWorkouts.setTextColor(scheme.onPrimaryColor)
        }
    }
}
