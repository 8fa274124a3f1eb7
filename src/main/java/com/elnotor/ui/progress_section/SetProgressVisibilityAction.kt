/*
 * Shows or hides the progress indicator by writing isVisible into the state's showProgress flag
 * through the modification scope; it needs no dependencies.
 */
package com.elnotor.ui.progress_section

import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class SetProgressVisibilityAction() {

    suspend operator fun invoke(action: MviViewModel<ProgressSectionState, ProgressSectionEvent, ProgressSectionEffect>.ModificationScope, isVisible: Boolean) {
        action.changeState { previousState -> previousState.copy(showProgress = isVisible) }
    }
}
