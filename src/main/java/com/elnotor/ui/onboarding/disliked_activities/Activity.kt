/*
 * Lists the onboarding activities a user may dislike, each with an API key, a title and an icon.
 */
package com.elnotor.ui.onboarding.disliked_activities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

enum class Activity(
    val apiKey: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
) {
    SQUATS("squats", R.string.activity_squats, R.drawable.img_activity_squats),
    /**
     * The API key is hyphenated, unlike the constant name.
     */
    SIT_UPS("sit-ups", R.string.activity_sit_ups, R.drawable.img_activity_sit_ups),
    PLANK("plank", R.string.activity_plank, R.drawable.img_activity_plank)
}
