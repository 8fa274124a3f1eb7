/*
 * Describes where training happens as a TrainingField: each entry carries a key, an image drawable
 * and a per-entry string resource. fromKey turns a stored key back into an entry.
 */
package com.elnotor.domain.model.enums

import elnotor.workout.home.gym.abs.loseweight.R

enum class TrainingLocation(
    override val key: String,
    val imageRes: Int
) : TrainingField {
    HOME("home", R.drawable.img_location_home) {
        override val resId: Int
            get() = R.string.training_location_home
    },
    GYM("gym", R.drawable.img_location_gym) {
        override val resId: Int
            get() = R.string.training_location_gym
    };

    abstract override val resId: Int

    companion object {
        /**
         * An unknown key such as "park" yields null instead of throwing.
         */
        fun fromKey(key: String): TrainingLocation? = entries.find { it.key == key }
    }
}
