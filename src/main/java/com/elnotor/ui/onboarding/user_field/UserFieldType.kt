/*
 * Defines four user measurement fields, each pairing a title string resource for its screen with
 * the Float used as its starting value.
 */
package com.elnotor.ui.onboarding.user_field

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class UserFieldType(
    @StringRes
    val screenTitleId: Int,
    val defaultValue: Float,
) {

    HEIGHT(
        screenTitleId = R.string.field_height_screen_title,
        defaultValue = 175f,
    ),

    WEIGHT(
        screenTitleId = R.string.field_current_weight_screen_title,
        defaultValue = 80f,
    ),

    /**
     * Uses the same 80f default as WEIGHT, so both fields start equal.
     */
    TARGET_WEIGHT(
        screenTitleId = R.string.field_target_weight_screen_title,
        defaultValue = 80f,
    ),

    AGE(
        screenTitleId = R.string.field_age_screen_title,
        defaultValue = 20f,
    )
}
