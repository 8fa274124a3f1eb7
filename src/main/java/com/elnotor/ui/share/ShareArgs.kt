/*
 * Holds workout results and a poster id, and is Serializable so it can travel in intent extras and
 * navigation arguments.
 */
package com.elnotor.ui.share

import com.elnotor.domain.model.workout.summary.SummaryThirdColumn
import java.io.Serializable

data class ShareArgs(
    val workoutId: Int,
    val posterId: Int,
    val duration: String,
    val calories: Int,
    val summaryThirdColumn: SummaryThirdColumn,
    val isNeedRateUs: Boolean,
    val source: Source
): Serializable
