/*
 * Lists how a user feels after exertion. Each level has a key, a title and a score from 10 to 30
 * that rises with endurance.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class EnduranceLevel(val key: String, @StringRes val titleResId: Int, val score: Int) {
    OUT_BREATH("out_breath", R.string.ob_endurance_out_breath, 10),
    TIRED("tired", R.string.ob_endurance_tired, 20),
    ENERGIZED("energized", R.string.ob_endurance_energized, 30)
}
