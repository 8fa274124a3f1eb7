/*
 * Hands all loading for the given date to loadItemList.
 */
package com.elnotor.ui.plan.day_plan

import java.time.LocalDate

internal suspend fun DayPlanViewModel.load(date: LocalDate) {
    loadItemList(date)
}
