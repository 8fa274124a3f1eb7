/*
 * Defines the workout block kinds, each with a string key for the EnumWithKey interface, a title
 * string resource and an icon drawable. Declaration order gives WARM_UP, TRAINING and COOL_DOWN
 * ordinals 0, 1 and 2.
 */
package com.elnotor.domain.model.workout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Each key is the constant's name in lowercase, set explicitly rather than derived from the name.
 */
enum class BlockType(
    @DrawableRes
    override val key: String,
    @StringRes
    val titleResId: Int,
    @DrawableRes
    val imgResId: Int
) : EnumWithKey {

    WARM_UP(
        key = "warm_up",
        titleResId = R.string.workout_block_warm_up,
        imgResId = R.drawable.ic_fire_fe
    ),
    TRAINING(
        key = "training",
        titleResId = R.string.workout_block_training,
        imgResId = R.drawable.ic_clock_fe
    ),
    COOL_DOWN(
        key = "cool_down",
        titleResId = R.string.workout_block_cool_down,
        imgResId = R.drawable.ic_cool_down
    );

    /**
     * The empty companion object still provides a BlockType.Companion receiver that extension
     * functions can attach to.
     */
    companion object
}
