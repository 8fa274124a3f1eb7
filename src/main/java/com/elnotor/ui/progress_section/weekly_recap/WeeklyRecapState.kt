/*
 * Holds the immutable MVI state the weekly recap screen renders. The composable chooses progress,
 * error or content from showProgress and mainContentError.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.domain.progress_section.models.calendar.MonthCalendarStatistic
import tech.torravel.fitapps_arch.mvi.MviState

/**
 * The defaults give every page, no loading and no error, so a fresh state renders content with the
 * tutorial overlay.
 */
@Immutable
data class WeeklyRecapState(
    val weeklyRecap: WeeklyRecap? = null,
    val pages: List<WeeklyRecapPages> = allPages,
    val showProgress: Boolean = false,
    val mainContentError: Throwable? = null,
    val actionError: Throwable? = null,
    val calendar: List<MonthCalendarStatistic> = emptyList(),
    val showWeeklyRecapTutorial: Boolean = true,
    val isFemale: Boolean = false,
    val targetZones: List<TargetArea> = emptyList(),
) : MviState
