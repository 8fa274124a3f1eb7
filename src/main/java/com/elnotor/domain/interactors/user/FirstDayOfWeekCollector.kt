package com.elnotor.domain.interactors.user

import java.time.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

// Maps a stored day number to a DayOfWeek, falling back to Sunday when missing or out of range
internal class FirstDayOfWeekCollector(
    private val downstream: FlowCollector<DayOfWeek>
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        downstream.emit(
            if (value != null && value in DayOfWeek.MONDAY.value..DayOfWeek.SUNDAY.value) {
                DayOfWeek.of(value)
            } else {
                DayOfWeek.SUNDAY
            }
        )
    }
}
