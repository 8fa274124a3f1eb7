/*
 * Defines two one-off MVI effects: navigating to the progress tab or to the weekly recap.
 */
package com.elnotor.ui.main

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class BottomNavigationEffect : MviEffect {
    data object NavigateToProgressTab : BottomNavigationEffect()

    data object NavigateToWeeklyRecap : BottomNavigationEffect()
}
