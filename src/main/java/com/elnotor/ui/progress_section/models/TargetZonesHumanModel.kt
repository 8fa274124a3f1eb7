package com.elnotor.ui.progress_section.models

import androidx.annotation.DrawableRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The body figure that the target zone images of TargetZonesUiConfig are laid over, by side. The
 * app holds one figure per side (the recovery map's), so both sexes use it.
 */
enum class TargetZonesHumanModel(
    @DrawableRes private val maleRes: Int,
    @DrawableRes private val femaleRes: Int,
) {
    FRONT_MODEL(R.drawable.img_body_front, R.drawable.img_body_front),
    BACK_MODEL(R.drawable.img_body_back, R.drawable.img_body_back);

    @DrawableRes
    fun getRes(isMan: Boolean): Int = if (isMan) maleRes else femaleRes
}
