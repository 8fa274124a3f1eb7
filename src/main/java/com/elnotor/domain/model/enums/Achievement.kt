/*
 * Lists the outcomes a user can pick as goals. Each one pairs a string key with a localized title
 * resource for display.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * apiKey differs from the constant name, for example SEXUALITY maps to "sexually_attractive".
 * titleRes is a string resource ID, so it must be resolved through Android resources before it can
 * be shown.
 */
enum class Achievement(
    val apiKey: String,
    @StringRes val titleRes: Int
) {
    SEXUALITY("sexually_attractive", R.string.ob_achievements_sexuality),
    PROTECTION("protect_myself", R.string.ob_achievements_protection),
    LOOK_COOL("look_cool", R.string.ob_achievements_look_cool),
    SELF_ESTEEM("self_esteem", R.string.ob_achievements_self_esteem),
    HEALTHY("healthy_body", R.string.ob_achievements_healthy),
    PERFORMANCE("performance", R.string.ob_achievements_performance),
}
