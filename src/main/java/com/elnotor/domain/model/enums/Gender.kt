/*
 * Lists genders, each with the string used as its API key and a label resource.
 */
package com.elnotor.domain.model.enums

import elnotor.workout.home.gym.abs.loseweight.R

enum class Gender(
    val apiKey: String,
    val res: Int
) {
    FEMALE("female", R.string.gender_female),
    MALE("male", R.string.gender_male),
    OTHER("other", R.string.gender_other);

    companion object
}
