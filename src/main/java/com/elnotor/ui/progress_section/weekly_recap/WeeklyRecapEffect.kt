/*
 * One-shot MVI effects for the weekly recap: MoveBack and SwipeForward.
 */
package com.elnotor.ui.progress_section.weekly_recap

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class WeeklyRecapEffect : MviEffect {

    data object MoveBack : WeeklyRecapEffect()
    data object SwipeForward : WeeklyRecapEffect()
}
