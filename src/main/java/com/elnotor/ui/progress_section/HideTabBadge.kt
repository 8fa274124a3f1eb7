/*
 * Suspends while the interactor hides the progress section tab badge.
 */
package com.elnotor.ui.progress_section

internal suspend fun ProgressSectionViewModel.hideTabBadge() {
   hideProgressSectionTabBadgeInteractor()
}
