/*
 * Pairs one calendar day's date with the MonthType it is tagged with.
 */
package com.elnotor.domain.progress_section.interactors

import java.time.LocalDate

data class DayOfCalendar(
    val date: LocalDate,
    val monthType: MonthType
)
