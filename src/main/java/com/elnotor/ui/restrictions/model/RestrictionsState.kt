/*
 * Holds the whole restrictions screen state: the restriction items, a loading flag, two consent
 * checkbox states, the dialog state and whether the back button shows as an arrow.
 */
package com.elnotor.ui.restrictions.model

import com.elnotor.ui.restrictions.consent_checkbox.ConsentCheckboxState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import tech.torravel.fitapps_arch.mvi.MviState

data class RestrictionsState(
    val restrictionsList: ImmutableList<RestrictionItem>,
    val isLoading: Boolean,
    val featureConsentCheckbox: ConsentCheckboxState,
    val analyticsConsentCheckbox: ConsentCheckboxState,
    val dialogState: RestrictionDialogState,
    val isBackButtonArrow: Boolean,
) : MviState {

    companion object {
        /**
         * Starting state: empty list, not loading, both checkboxes NotSelected, a hidden dialog
         * with no type, and no back arrow.
         */
        val DEFAULT = RestrictionsState(
            restrictionsList = persistentListOf(),
            isLoading = false,
            featureConsentCheckbox = ConsentCheckboxState.NotSelected,
            analyticsConsentCheckbox = ConsentCheckboxState.NotSelected,
            dialogState = RestrictionDialogState(),
            isBackButtonArrow = false
        )
    }
}
