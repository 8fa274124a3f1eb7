/*
 * Answer choices for how many push-ups the user can do, each pairing a stored key and display
 * string with a score.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class PushUpStrengthLevel(
    val key:String,
    @StringRes
    val titleResId:Int,
    val score:Int
) {
    UP_TO_5("up_to_5", R.string.ob_strength_up_to_5 , 10),
    UP_TO_15("5_to_15", R.string.ob_strength_5_to_15 , 20),
    MORE_15("more_15", R.string.ob_strength_more_than_15 , 30),
    /**
     * Scores the same 10 as UP_TO_5.
     */
    UNKNOWN("dont_know", R.string.level_q3_option4 , 10)
}
