/*
 * Holds what the bottom bar shows: its tabs in menu order, and whether the progress tab gets a
 * badge (only when listed) and the highlight overlay.
 */
package com.elnotor.ui.main

import tech.torravel.fitapps_arch.mvi.MviState

data class BottomNavigationState(
    val tabs: List<BottomNavigationFragment.Type>,
    val showProgressTabBadge: Boolean,
    val showProgressTabHighlighting: Boolean,
) : MviState {
    companion object {
        /**
         * Includes PLAN, the tab the fragment's controller selects first.
         */
        val defaultTabs: List<BottomNavigationFragment.Type> = listOf(
            BottomNavigationFragment.Type.PLAN,
            BottomNavigationFragment.Type.MEAL_PLAN,
            BottomNavigationFragment.Type.SETTINGS,
        )
    }
}
