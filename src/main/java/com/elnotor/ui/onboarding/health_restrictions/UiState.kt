/*
 * Holds an immutable snapshot of what the health-restrictions screen renders, with value equality
 * written out by hand. Both equals and hashCode cover all four fields, and Default seeds the
 * screen before any selection has been mapped.
 */
package com.elnotor.ui.onboarding.health_restrictions

import com.elnotor.domain.model.onboarding.health_restriction.HealthRestriction
import elnotor.workout.home.gym.abs.loseweight.R

class UiState(
    val selectedItems: List<HealthRestriction>,
    val isSubmitEnable: Boolean,
    val showDisclaimer: Boolean,
    val subtitleId: Int,
) {
    /**
     * Two states are equal only when the lists match element by element in order and both flags
     * and the subtitle id match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiState) return false

        if (selectedItems != other.selectedItems) return false
        if (isSubmitEnable != other.isSubmitEnable) return false
        if (showDisclaimer != other.showDisclaimer) return false
        if (subtitleId != other.subtitleId) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with a multiplier of 31, over the same fields that equals checks, so
        // equal states hash equally.
        var result = selectedItems.hashCode()
        result = 31 * result + isSubmitEnable.hashCode()
        result = 31 * result + showDisclaimer.hashCode()
        result = 31 * result + subtitleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiState(selectedItems=$selectedItems, isSubmitEnable=$isSubmitEnable, showDisclaimer=$showDisclaimer, subtitleId=$subtitleId)"
    }

    companion object {
        /**
         * Default has an empty selection, submit disabled and no disclaimer.
         */
        val Default = UiState(emptyList(), false, false, R.string.health_restrictions_subtitle)
    }
}
