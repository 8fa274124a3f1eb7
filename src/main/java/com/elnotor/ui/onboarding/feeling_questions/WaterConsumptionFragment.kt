/*
 * Screen that asks the user how much water they drink, built on a shared single-choice selector
 * base. The options are every WaterConsumption constant, and the current answer is read from the
 * shared user state held by userDataViewModel. A tap stores the new choice back into that state,
 * and the same stored value feeds the analytics parameters. Each option is drawn by a
 * WaterConsumptionView and is repainted together with the continue button whenever the color
 * scheme changes.
 */
package com.elnotor.ui.onboarding.feeling_questions

import android.view.View
import android.widget.TextView

import androidx.core.view.iterator

import com.elnotor.domain.model.enums.feeling_questions.WaterConsumption
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.ui.onboarding.selector.BaseSelectorFragment
import com.elnotor.util.RepaintUtils

import dagger.hilt.android.AndroidEntryPoint

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
class WaterConsumptionFragment : Hilt_WaterConsumptionFragment<WaterConsumption>(),
    SingleSelectorController.Callback<WaterConsumption> {

    override fun getTitleResId() = R.string.water_consumption_screen_title
    override fun getHintResId() = R.string.water_consumption_screen_sub_title

    /**
     * Lists every constant in declaration order, so adding an enum constant adds an option with no
     * other change.
     */
    override fun getItems(): List<WaterConsumption> = WaterConsumption.values().toList()

    /**
     * Returns null until an answer has been stored in the user state.
     */
    override fun getSelectedItem(): WaterConsumption? {
        return userDataViewModel.userState.value.waterConsumption
    }

    /**
     * Replaces the user state with a copy that changes only waterConsumption, so answers
     * from other screens are kept.
     */
    override fun onItemSelected(item: WaterConsumption) {
        userDataViewModel.setUser(
            userDataViewModel.userState.value.copy(waterConsumption = item)
        )
    }

    /**
     * Builds a new row per option, with the option's title already set.
     */
    override fun createItemView(item: WaterConsumption): View {
        return WaterConsumptionView(requireContext()).apply {
            setData(item)
        }
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintContinueButton(binding.btnContinue, scheme)
        // Repaint every option view shown by the selector
        for (view in controller.selectGroup) {
            RepaintUtils.repaintSelectableView(view, scheme)
            // Only the tv_feeling text inside each row is recolored, besides the row background.
            RepaintUtils.repaintText(view.findViewById<TextView>(R.id.tv_feeling), scheme)
        }
    }

    /**
     * Null while nothing is chosen; otherwise a single-entry map, such as water_consumption mapped
     * to the chosen constant's apiKey.
     */
    override fun getExtraAnalyticsParams() = userDataViewModel.userState.value.waterConsumption?.let {
        mapOf("water_consumption" to it.apiKey)
    }
}
