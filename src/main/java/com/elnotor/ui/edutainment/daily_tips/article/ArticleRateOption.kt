/*
 * Pairs each of the two article rating options with an outline drawable for the default state and
 * a filled drawable for the selected state, with no logic.
 */
package com.elnotor.ui.edutainment.daily_tips.article

import androidx.annotation.DrawableRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class ArticleRateOption(
    @DrawableRes val defaultIconResId: Int,
    @DrawableRes val selectedIconResId: Int
) {
    DISLIKE(
        defaultIconResId = R.drawable.ic_dislike_outline,
        selectedIconResId = R.drawable.ic_dislike_fill
    ),
    LIKE(
        defaultIconResId = R.drawable.ic_like_outline,
        selectedIconResId = R.drawable.ic_like_fill
    )
}
