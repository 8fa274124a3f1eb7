/*
 * Accent colors selected by key, each with a color resource and derived values for content drawn
 * on it.
 */
package com.elnotor.domain.testania

import androidx.annotation.ColorRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ProductColor(override val key: String, @ColorRes val accentColorRes: Int) : EnumWithKey {
    WHITE("white", R.color.white),
    RED("red", R.color.product_55_red),
    GREEN("green", R.color.product_55_green),
    BLUE("blue", R.color.product_55_blue),
    YELLOW("yellow", R.color.product_55_yellow),
    ;

    /**
     * YELLOW and WHITE get gray_800 for content on the accent; all other colors get white.
     */
    @get:ColorRes
    val onAccentColorRes: Int
        get() = when (this) {
            YELLOW, WHITE -> R.color.gray_800
            else -> R.color.white
        }

    /**
     * 204 is 80% of the full 255 used for YELLOW and WHITE.
     */
    val notSelectedOnAccentColorAlpha: Int
        get() = when (this) {
            YELLOW, WHITE -> 255
            else -> 204
        }
}
