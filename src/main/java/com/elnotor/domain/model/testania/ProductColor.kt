/*
 * Maps each product accent color to a key and a color resource. It also derives the color and the
 * unselected alpha for content drawn on top of that accent.
 */
package com.elnotor.domain.model.testania

import androidx.annotation.ColorRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ProductColor(
    override val key: String,
    @ColorRes val accentColorRes: Int,
) : EnumWithKey {
    WHITE("white", accentColorRes = R.color.white),
    RED("red", accentColorRes = R.color.product_55_red),
    GREEN("green", accentColorRes = R.color.product_55_green),
    BLUE("blue", accentColorRes = R.color.product_55_blue),
    YELLOW("yellow", accentColorRes = R.color.product_55_yellow);

    @ColorRes
    fun getOnAccentColorRes(): Int = when (this) {
        WHITE, YELLOW -> R.color.gray_800
        RED, GREEN, BLUE -> R.color.white
    }

    val notSelectedOnAccentColorAlpha: Int
        get() = when (this) {
            WHITE, YELLOW -> 255
            RED, GREEN, BLUE -> 204
        }
}
