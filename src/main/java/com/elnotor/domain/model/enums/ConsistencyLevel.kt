/*
 * Lists how consistently a user has trained. Each level has a string key, a title and a numeric
 * score.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * score rises by 10 per level, from 10 for NEVER_BEFORE to 30 for REGULARLY, so a higher value
 * means more regular training.
 */
enum class ConsistencyLevel(val key: String, @StringRes val titleResId: Int, val score: Int) {
    NEVER_BEFORE("never_before", R.string.ob_consistency_never_before, 10),
    NOT_REGULARLY("not_regularly", R.string.ob_consistency_not_regularly, 20),
    REGULARLY("regularly", R.string.ob_consistency_regularly, 30),
}
