/*
 * Holds what the gender screen renders: the current selection, whether submit is enabled, and
 * whether a disclaimer shows. EMPTY is its starting state.
 */
package com.elnotor.ui.onboarding.gender

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

data class UiState(
    val selectedItems: List<Genders>,
    val isSubmitEnable: Boolean,
    val showDisclaimer: Boolean,
    @StringRes val subtitleId: Int = R.string.common_empty_string,
) {
    companion object {
        val EMPTY = UiState(selectedItems = emptyList(), isSubmitEnable = false, showDisclaimer = false)
    }
}
