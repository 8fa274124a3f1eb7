/*
 * Holds the first and last dates of a plan range.
 */
package com.elnotor.domain.model.plan

import java.time.LocalDate

data class GeneratedPlan(
    val from: LocalDate,
    val to: LocalDate
)
