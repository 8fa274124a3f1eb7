/*
 * Holds what the health-conditions screen renders: the picked conditions, whether submit is
 * enabled and whether the disclaimer shows.
 */
package com.elnotor.ui.onboarding.health_conditions

import com.elnotor.domain.model.onboarding.health_conditions.HealthCondition

data class UiState(
    val selectedItems: List<HealthCondition>,
    val isSubmitEnable: Boolean,
    val showDisclaimer: Boolean
) {
    companion object {
        val default = UiState(emptyList(), false, false)
    }
}
