/*
 * Restrictions screen state: either Loading with no data, or Content holding the item list plus
 * dialog, button and loading flags.
 */
package com.elnotor.ui.restrictions

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

sealed class RestrictionsState {
    data object Loading : RestrictionsState()

    @Immutable
    data class Content(
        val restrictionsList: ImmutableList<RestrictionItem>,
        val isLoading: Boolean,
        val showRetryDialog: Boolean,
        val showUnsavedDialog: Boolean,
        val isSubmitButtonEnabled: Boolean,
        val isFemale: Boolean
    ) : RestrictionsState()
}
