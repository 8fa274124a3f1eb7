/*
 * Shows an onboarding screen whose continue button is restyled each time a color scheme is
 * delivered and whose taps go to onContinue. The view binding is built by reflection rather than a
 * direct call.
 */
package com.elnotor.ui.onboarding.social_proof

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnotor.data.model.ColorScheme
import com.elnotor.databinding.FragmentObSocialProofBinding
import com.elnotor.ui.base.BaseFragment
import com.elnotor.util.ButtonStyler
import lib.apps.ui.theme.scheme.ColorSchemeListener

class SocialProofFragment : BaseFragment<FragmentObSocialProofBinding>(), ColorSchemeListener {
    // The binding is created through its static inflate method, looked up by name.
    override fun createBinding(container: ViewGroup): FragmentObSocialProofBinding {
        // getMethod needs the exact parameter types, and Kotlin's Boolean::class.java is the
        // primitive boolean class. A missing match throws NoSuchMethodException.
        val method = FragmentObSocialProofBinding::class.java.getMethod(
            "b", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // The null receiver works only because the looked-up method is static. The cast fails with
        // ClassCastException if the method returns another type.
        return method.invoke(null, layoutInflater, container, false) as FragmentObSocialProofBinding
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        ButtonStyler.applyStyle(binding.btnContinue, scheme)
    }

    override fun P(savedInstanceState: Bundle?) {
        super.P(savedInstanceState)
        // The listener is attached after super.P, so the base setup runs first.
        binding.btnContinue.setOnClickListener { onContinue() }
    }
}
