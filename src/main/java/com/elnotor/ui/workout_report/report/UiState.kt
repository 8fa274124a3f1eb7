/*
 * Screen state: offered problems, picked problems in the order picked, and whether submit is
 * enabled.
 */
package com.elnotor.ui.workout_report.report

import androidx.compose.runtime.Immutable
import com.elnotor.ui.workout_report.ReportProblem

@Immutable
data class UiState(
    val items: List<ReportProblem>,
    val selectedItems : List<ReportProblem>,
    val isSubmitEnable: Boolean,
)
