/*
 * Suspending action that records the gym users banner as shown through the view model's
 * interactor; it leaves the state's banner flag untouched, which HideGymUsersBannerAction clears.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class CloseGymUsersBannerAction(private val viewModel: ProgressSectionViewModel) {

    suspend operator fun invoke(action: MviViewModel<ProgressSectionState, ProgressSectionEvent, ProgressSectionEffect>.ModificationScope, coroutineScope: CoroutineScope) {
        viewModel.setGymUsersBannerShownInteractor()
    }
}
