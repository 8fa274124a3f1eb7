/*
 * Holds whether a dialog is visible and its optional kind: an error with its throwable, unsaved
 * changes, or consent withdrawal.
 */
package com.elnotor.ui.restrictions.model

data class RestrictionDialogState(
    val visible: Boolean = false,
    val type: Type? = null
) {

    sealed class Type {
        data class Error(val throwable: Throwable) : Type()
        data object NotSaved : Type()
        data object WithdrawConsent : Type()
    }
}
