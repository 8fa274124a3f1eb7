/*
 * Variant A of the fitness-level screen. It draws each level as a FitnessLevelAView and recolors
 * the rows and continue button when the color scheme changes. Everything else comes from
 * BaseFitnessLevelFragment.
 */
package com.elnotor.ui.onboarding.fitness_level.a

import android.view.View
import android.widget.TextView

import androidx.core.view.iterator

import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.ui.onboarding.fitness_level.BaseFitnessLevelFragment
import com.elnotor.util.RepaintUtils

import dagger.hilt.android.AndroidEntryPoint

import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class FitnessLevelAFragment : Hilt_FitnessLevelAFragment() {

    /**
     * One new view per level, filled with that level's title, description and image.
     */
    override fun createItemView(item: FitnessLevel): View {
        return FitnessLevelAView(requireContext()).apply {
            setData(item)
        }
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintContinueButton(binding.btnContinue, scheme)
        // Repaint every option view shown by the selector
        for (v in controller.selectGroup) {
            RepaintUtils.repaintSelectableView(v, scheme)
            // Both tv_title and txt_description are recolored, because a row carries two texts.
            RepaintUtils.repaintText(v.findViewById<TextView>(R.id.tv_title), scheme)
            RepaintUtils.repaintText(v.findViewById<TextView>(R.id.txt_description), scheme)
        }
    }
}
