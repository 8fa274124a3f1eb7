/*
 * Lists the three display states of a consent checkbox, warning included.
 */
package com.elnotor.ui.restrictions.restrictions_new.consent_checkbox

enum class ConsentCheckboxState {
    Selected, NotSelected, Warning
}
