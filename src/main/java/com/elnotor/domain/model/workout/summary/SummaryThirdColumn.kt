/*
 * Holds one labelled value for a summary column: a title string resource, an optional units
 * resource and text that is already formatted. The one-argument constructor fills in the
 * exercises-amount title and no units, so callers pass only the value.
 */
package com.elnotor.domain.model.workout.summary

import androidx.annotation.StringRes
import java.io.Serializable
import elnotor.workout.home.gym.abs.loseweight.R

class SummaryThirdColumn (
    val titleResId: Int,
    @StringRes val unitsResId: Int?,
    val value: String
) : Serializable {
    constructor(value: String) : this(
        titleResId = R.string.workout_feedback_exercises_amount,
        unitsResId = null,
        value = value
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryThirdColumn) return false

        if (titleResId != other.titleResId) return false
        if (value != other.value) return false
        if (unitsResId != other.unitsResId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleResId.hashCode()
        result = 31 * result + value.hashCode()
        // A null unitsResId hashes to 0, which agrees with equals, because equals compares the
        // nullable ids directly and treats two null ids as equal.
        result = 31 * result + (unitsResId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SummaryThirdColumn(titleResId=$titleResId, value=$value, unitsResId=$unitsResId)"
    }
}
