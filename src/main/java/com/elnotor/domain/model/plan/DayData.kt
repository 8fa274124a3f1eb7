package com.elnotor.domain.model.plan

import java.time.LocalDate

/**
 * As a data class, equality compares date, enable and complete together.
 */
data class DayData(
    val date: LocalDate,
    val enable: Boolean,
    val complete: Boolean = false // TODO add complete info
)
