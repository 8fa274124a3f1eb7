package com.elnotor.ui.warm_welcome

import androidx.annotation.StringRes

data class WeekContent(
    @StringRes val weekRes: Int,
    @StringRes val weekTitleRes: Int,
    val weekTextRes: List<Int>,
    val imagesUrl: List<String>,
    /** The week's goals heading and text shown when its accordion row is open; empty when none. */
    val weekDayGoalsTitle: String = "",
    val weekDayGoals: String = "",
)
