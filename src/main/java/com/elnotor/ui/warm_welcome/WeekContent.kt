package com.elnotor.ui.warm_welcome

import androidx.annotation.StringRes

data class WeekContent(
    @StringRes val weekRes: Int,
    @StringRes val weekTitleRes: Int,
    val weekTextRes: List<Int>,
    val imagesUrl: List<String>
)
