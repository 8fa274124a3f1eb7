/*
 * Pure reducer that turns off the gym user banner flag, keeping all other state fields.
 */
package com.elnotor.ui.progress_section

internal object HideGymUsersBannerAction : (ProgressSectionState) -> ProgressSectionState {
    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(showGymUserBanner = false)
    }
}
