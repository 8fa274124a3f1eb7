/*
 * Lists training goals as TrainingFields, each with an API key, an image, a display order, a
 * female flag and its own string resource. Male and female variants can share a key, as with
 * "weight_loss" and "muscle_gain", so isFemale is what tells them apart.
 */
package com.elnotor.domain.model.enums

import elnotor.workout.home.gym.abs.loseweight.R

enum class UserGoal(
    override val key: String,
    val imageRes: Int,
    val order: Int,
    val isFemale: Boolean,
) : TrainingField {
    /**
     * Its order is 1, so it comes after WEIGHT_LOSS (0) when entries are sorted by order.
     */
    MUSCLE_GAIN("muscle_gain", R.drawable.img_muscle_gain, 1, false) {
        override val resId: Int get() = R.string.set_goals_muscle_gain
    },
    WEIGHT_LOSS("weight_loss", R.drawable.img_weight_loss, 0, false) {
        override val resId: Int get() = R.string.set_goals_weight_loss
    },
    /**
     * Uses the same key as WEIGHT_LOSS but has its own image and text, and order 2. The female
     * goals occupy orders 2 to 5.
     */
    LOSE_WEIGHT_FEMALE_GOAL("weight_loss", R.drawable.female_lose_weight, 2, true) {
        override val resId: Int get() = R.string.set_goals_lose_weight_female
    },
    MUSCLE_GAIN_FEMALE_GOAL("muscle_gain", R.drawable.female_gain_muscle, 3, true) {
        override val resId: Int get() = R.string.set_goals_gain_muscle_female
    },
    IMPROVE_HEALTH_FEMALE_GOAL("health_improvement", R.drawable.female_improve_health, 4, true) {
        override val resId: Int get() = R.string.set_goals_improve_health_female
    },
    GET_IN_SHAPE_FEMALE_GOAL("get_in_shape", R.drawable.female_get_in_shape, 5, true) {
        override val resId: Int get() = R.string.set_goals_get_in_shape_female
    }
    ;

    /**
     * Each entry must supply this resource, because the enum declares it abstract.
     */
    abstract override val resId: Int

    companion object
}
