/*
 * Holds the complete UI state of the restrictions flow: the restriction items, the loading and
 * dialog flags, whether submit is enabled, and two consent checkbox states.
 */
package com.elnotor.ui.restrictions.restrictions_new.model

import com.elnotor.ui.restrictions.restrictions_new.consent_checkbox.ConsentCheckboxState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import tech.torravel.fitapps_arch.mvi.MviState

data class RestrictionsState(
    val restrictionsList: ImmutableList<RestrictionItem>,
    val isLoading: Boolean,
    val showRetryDialog: Boolean,
    val showUnsavedDialog: Boolean,
    val isSubmitButtonEnabled: Boolean,
    val featureConsentCheckbox: ConsentCheckboxState,
    val analyticsConsentCheckbox: ConsentCheckboxState,
) : MviState {
    companion object {
        /**
         * Starts with an empty persistent list, every flag false and both consent checkboxes
         * NotSelected, so submit stays disabled until a later state enables it.
         */
        val INITIAL = RestrictionsState(
            restrictionsList = persistentListOf(),
            isLoading = false,
            showRetryDialog = false,
            showUnsavedDialog = false,
            isSubmitButtonEnabled = false,
            featureConsentCheckbox = ConsentCheckboxState.NotSelected,
            analyticsConsentCheckbox = ConsentCheckboxState.NotSelected,
        )
    }
}
