/*
 * Shows a single-choice onboarding screen with three fitness levels and keeps the choice in sync
 * with the shared view model. Continue starts disabled and is enabled once the level group reports
 * a selection change. The observed state pushes any stored level back into the group through
 * selectLevel. Pressing continue opens the next screen, then writes the level read by
 * getSelectedLevel to the view model; the same reading feeds the analytics parameters.
 */
package com.elnotor.ui.onboarding.fitness_level.a

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentObFitnessLevelBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.ui.onboarding.BaseFragment
import com.elnotor.util.ButtonStyler
import elnotor.workout.home.gym.abs.loseweight.R

class FitnessLevelFragment : BaseFragment() {
    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        // The binding's static inflate(LayoutInflater, ViewGroup, Boolean) is looked up by name
        val method = FragmentObFitnessLevelBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        return method.invoke(null, layoutInflater, container, false) as FragmentObFitnessLevelBinding
    }

    override fun P(savedInstanceState: Bundle?) {
        super.P(savedInstanceState)
        val binding = requireBinding() as FragmentObFitnessLevelBinding
        // While the button is disabled, no click can reach setFitnessLevel.
        binding.btnContinue.isEnabled = false
        binding.btnContinue.setOnClickListener {
            openNextScreen()
            // A null level is skipped and the view model keeps its previous value; this happens
            // when no recognised option is selected.
            getSelectedLevel()?.let { level ->
                viewModel().setFitnessLevel(level)
            }
        }
        binding.groupLevels.setOnSelectedChangeListener {
            (requireBinding() as FragmentObFitnessLevelBinding).btnContinue.isEnabled = true
        }
        viewModel().state.observe(viewLifecycleOwner, Observer { state ->
            state.fitnessLevel?.let { selectLevel(it) }
        })
    }

    override fun analyticsParams(): Map<String, Any>? {
        // With nothing selected, the whole parameter map is null rather than a map without the
        // level.
        val level = getSelectedLevel() ?: return null
        return mapOf("ob_level" to level.analyticsValue)
    }

    private fun selectLevel(level: FitnessLevel) {
        // This when is used as an expression, so it must cover every FitnessLevel, and a new level
        // will not compile until it has a view id here. getSelectedLevel has an else branch, so
        // its matching case must be added by hand.
        val id = when (level) {
            FitnessLevel.BEGINNER -> R.id.ll_beginner
            FitnessLevel.INTERMEDIATE -> R.id.ll_intermediate
            FitnessLevel.ADVANCED -> R.id.ll_advanced
        }
        binding.groupLevels.selectItem(id)
    }

    override fun applyColorScheme(scheme: ColorScheme) {
        with(requireBinding() as FragmentObFitnessLevelBinding) {
            ButtonStyler.styleButton(btnContinue, scheme)
            ButtonStyler.styleOption(llBeginner, scheme)
            // ColorStateList takes the first state set that matches, and the selected entry is
            // listed first, so a selected option shows onPrimaryColor and an unselected one white.
            txtBeginnerLabel.setTextColor(selectedTextColors(scheme.onPrimaryColor))
            txtBeginnerDescription.setTextColor(selectedTextColors(scheme.onPrimaryColor))
            ButtonStyler.styleOption(llIntermediate, scheme)
            txtIntermediateLabel.setTextColor(selectedTextColors(scheme.onPrimaryColor))
            txtIntermediateDescription.setTextColor(selectedTextColors(scheme.onPrimaryColor))
            ButtonStyler.styleOption(llAdvanced, scheme)
            txtAdvancedLabel.setTextColor(selectedTextColors(scheme.onPrimaryColor))
            txtAdvancedDescription.setTextColor(selectedTextColors(scheme.onPrimaryColor))
        }
    }

    // The given color when selected, white otherwise
    private fun selectedTextColors(selectedColor: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
        intArrayOf(selectedColor, Color.WHITE)
    )

    private val binding get() = requireBinding() as FragmentObFitnessLevelBinding

    /**
     * Reverses selectLevel: for example, a selectedId of R.id.ll_intermediate gives INTERMEDIATE.
     * Any id other than the three option ids gives null.
     */
    fun getSelectedLevel(): FitnessLevel? = when (binding.groupLevels.selectedId) {
        R.id.ll_beginner -> FitnessLevel.BEGINNER
        R.id.ll_intermediate -> FitnessLevel.INTERMEDIATE
        R.id.ll_advanced -> FitnessLevel.ADVANCED
        else -> null
    }
}
