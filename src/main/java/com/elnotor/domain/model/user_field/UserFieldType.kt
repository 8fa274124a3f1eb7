/*
 * Lists the user measurement fields. Each field pairs a screen title string resource with a
 * default value and a separate female default.
 */
package com.elnotor.domain.model.user_field

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Callers pick between defaultValue and defaultFemaleValue, for example HEIGHT gives 175f or 165f.
 */
enum class UserFieldType(
    @StringRes val screenTitleId: Int,
    val defaultValue: Float,
    val defaultFemaleValue: Float
) {
    HEIGHT(
        screenTitleId = R.string.field_height_screen_title,
        defaultValue = 175f, defaultFemaleValue = 165f
    ),
    WEIGHT(
        screenTitleId = R.string.field_current_weight_screen_title,
        defaultValue = 80f, defaultFemaleValue = 60f
    ),
    /**
     * These defaults equal WEIGHT's, 80f and 60f, so an untouched target starts at the
     * current-weight default.
     */
    TARGET_WEIGHT(
        screenTitleId = R.string.field_target_weight_screen_title,
        defaultValue = 80f, defaultFemaleValue = 60f
    ),
    AGE(
        screenTitleId = R.string.field_age_screen_title,
        defaultValue = 20f, defaultFemaleValue = 34f
    )
}
