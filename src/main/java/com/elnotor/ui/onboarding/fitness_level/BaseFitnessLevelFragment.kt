/*
 * Shared base for fitness-level screens: it fixes the title, the option list and how the chosen
 * FitnessLevel is read from and written to the user state. Subclasses supply only the option views
 * and the repainting.
 */
package com.elnotor.ui.onboarding.fitness_level

import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.ui.onboarding.selector.BaseSelectorFragment

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

abstract class BaseFitnessLevelFragment : BaseSelectorFragment<FitnessLevel>(),
    SingleSelectorController.Callback<FitnessLevel> {

    override fun getTitleResId() = R.string.level_screen_title

    /**
     * All FitnessLevel constants, in declaration order.
     */
    override fun getItems(): List<FitnessLevel> = FitnessLevel.entries

    override fun getSelectedItem(): FitnessLevel? {
        return userDataViewModel.userState.value.selectedFitnessLevel
    }

    override fun onItemSelected(item: FitnessLevel) {
        // Copies the current user state with only selectedFitnessLevel replaced, so other answers
        // are kept.
        userDataViewModel.setUser(userDataViewModel.userState.value.copy(selectedFitnessLevel = item))
    }

    /**
     * Null until a level is chosen; otherwise one entry, ob_level, holding the level's key.
     */
    override fun getExtraAnalyticsParams(): Map<String, String>? {
        return userDataViewModel.userState.value.selectedFitnessLevel?.let {
            mapOf("ob_level" to it.key)
        }
    }
}
