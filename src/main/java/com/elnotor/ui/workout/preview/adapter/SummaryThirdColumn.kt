/*
 * A summary column entry: a title resource, an optional units resource and a preformatted text
 * value.
 */
package com.elnotor.ui.workout.preview.adapter

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import java.io.Serializable

data class SummaryThirdColumn(
    @StringRes val titleResId: Int,
    @StringRes val unitsResId: Int?,
    val value: String
) : Serializable {

    /**
     * Exercises-amount shortcut with a fixed title and no units.
     */
    constructor(value: String) :
            this(R.string.workout_feedback_exercises_amount, null, value)
}
