/*
 * Lists the onboarding pages in display order, each with a title string, background image and
 * icon. The fragment builds its pager from values(), so adding a constant adds a page.
 */
package com.elnotor.ui.onboarding.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class PresentationItem(
    @StringRes val titleRes: Int,
    @DrawableRes val bgRes: Int,
    @DrawableRes val iconRes: Int,
) {
    FIRST(
        R.string.presentation_title_1,
        R.drawable.img_presentation_1,
        R.drawable.ic_target
    ),
    SECOND(
        R.string.presentation_title_2,
        R.drawable.img_presentation_2,
        R.drawable.ic_home_gym
    ),
    THIRD(
        R.string.presentation_title_3,
        R.drawable.img_presentation_3,
        R.drawable.ic_level_up
    )
}
