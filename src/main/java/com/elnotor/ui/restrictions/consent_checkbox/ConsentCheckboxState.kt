/*
 * Three checkbox looks, of which only Selected counts as consent.
 */
package com.elnotor.ui.restrictions.consent_checkbox

enum class ConsentCheckboxState {
    Selected,
    NotSelected,
    Warning;

    val isConsentGiven: Boolean
        get() = this == Selected
}
