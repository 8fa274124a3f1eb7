/*
 * Loads the progress section's data in three sequential steps. Banner visibility and a cleared
 * main error go into state first, then the weekly recap flag. Last, statistics are fetched and
 * published through the view model's statisticDataFlow rather than through the state.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class LoadProgressSectionDataAction(private val viewModel: ProgressSectionViewModel) {

    suspend operator fun invoke(scope: MviViewModel<ProgressSectionState, ProgressSectionEvent, ProgressSectionEffect>.ModificationScope, coroutineScope: CoroutineScope) {
        val isGymBannerVisible = viewModel.isGymUsersBannerVisibleInteractor.invoke()
        // Clearing mainContentError here removes an earlier failure's error before the reload goes
        // on.
        scope.changeState {
            it.copy(
                mainContentError = null,
                showGymUserBanner = isGymBannerVisible
            )
        }

        // Takes only the first value emitted by the recap flow, so later changes in availability
        // are not seen here.
        val isWeeklyRecapAvailable =
            viewModel.isWeeklyRecapAvailableInteractor.invoke().first()
        scope.changeState { state ->
            state.copy(showWeeklyRecap = isWeeklyRecapAvailable)
        }

        val data = viewModel.getUserStatisticDataInteractor.invoke()
        viewModel.statisticDataFlow.value = data
    }
}
