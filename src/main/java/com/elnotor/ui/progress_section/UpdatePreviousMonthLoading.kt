/*
 * Stores whether the previous-month loading indicator should be visible.
 */
package com.elnotor.ui.progress_section

internal fun ProgressSectionViewModel.updatePreviousMonthLoading(isVisible: Boolean) {
    isPreviousMonthLoading = isVisible
}
