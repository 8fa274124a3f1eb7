/*
 * Copies isOpened into the view model's isNextMonthLoading flag, marking whether a next-month load
 * is running, without touching the state.
 */
package com.elnotor.ui.progress_section

import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class SetNextMonthLoadingAction(private val viewModel: ProgressSectionViewModel) {

    suspend operator fun invoke(scope: MviViewModel<ProgressSectionState, ProgressSectionEvent, ProgressSectionEffect>.ModificationScope, isOpened: Boolean) {
        viewModel.isNextMonthLoading = isOpened
    }
}
