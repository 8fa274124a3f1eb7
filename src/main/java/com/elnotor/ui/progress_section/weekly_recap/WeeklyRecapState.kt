package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import tech.torravel.fitapps_arch.mvi.MviState

@Immutable
data class WeeklyRecapState(
    val weeklyRecap: WeeklyRecap? = null,
    val pages: List<WeeklyRecapPage> = weeklyRecapPages,
    val showProgress: Boolean = false,
    val mainContentError: Throwable? = null,
    val actionError: Throwable? = null,
    val calendar: List<CalendarDay> = emptyList(),
    val showWeeklyRecapTutorial: Boolean = true,
    val isFemale: Boolean = false,
    val targetZones: List<ProblemZone> = emptyList(),
) : MviState
