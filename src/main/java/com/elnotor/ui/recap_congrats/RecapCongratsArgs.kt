/*
 * A Serializable argument bundle for the congrats screen. The recap info and the text set are
 * nullable, so either may be absent.
 */
package com.elnotor.ui.recap_congrats

import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import com.elnotor.ui.recap.WeeklyRecapArgs
import java.io.Serializable

data class RecapCongratsArgs(
    val screenListItems: List<WeeklyPlanUiState>,
    val recapInfo: WeeklyRecapArgs?,
    val weeklyRecapTextsSet: WeeklyRecapTextsSet?
) : Serializable
