/*
 * Renders restrictionsScreenContent with a fixed, self-contained state: one item for every
 * HealthRestriction entry, both consents NotSelected, a default dialog state, and an event handler
 * that drops every event, so no view model is involved.
 */
package com.elnotor.ui.restrictions

import androidx.compose.runtime.Composable
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.ui.restrictions.consent_checkbox.ConsentCheckboxState
import com.elnotor.ui.restrictions.model.RestrictionDialogState
import com.elnotor.ui.restrictions.model.RestrictionItem
import com.elnotor.ui.restrictions.model.RestrictionsState
import kotlinx.collections.immutable.toImmutableList

/**
 * Items follow HealthRestriction.entries in declaration order, so adding an enum constant adds an
 * item here.
 */
val screenContentLambda: @Composable () -> Unit = {
    val restrictions = HealthRestriction.entries.map { RestrictionItem(it, false, true) }
    restrictionsScreenContent(
        state = RestrictionsState(
            restrictions = restrictions.toImmutableList(),
            consentWithdrawn = false,
            healthDataConsent = ConsentCheckboxState.NotSelected,
            automatedProcessingConsent = ConsentCheckboxState.NotSelected,
            dialogState = RestrictionDialogState(),
            false
        ),
        onEvent = { }
    )
}
