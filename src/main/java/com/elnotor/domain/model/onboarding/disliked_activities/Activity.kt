/*
 * Lists the activities offered in the disliked-activities onboarding step, each with a key for the
 * server, a title string and an illustration.
 */
package com.elnotor.domain.model.onboarding.disliked_activities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class Activity(
    @get:DrawableRes val apiKey: String,
    @get:StringRes val titleRes: Int,
    @get:DrawableRes val iconRes: Int,
) {
    SQUATS(
        apiKey = "squats",
        titleRes = R.string.activity_squats,
        iconRes = R.drawable.img_activity_squats,
    ),
    /**
     * This key uses a hyphen rather than an underscore, so it can't be derived from the constant
     * name.
     */
    SIT_UPS(
        apiKey = "sit-ups",
        titleRes = R.string.activity_sit_ups,
        iconRes = R.drawable.img_activity_sit_ups,
    ),
    PLANK(
        apiKey = "plank",
        titleRes = R.string.activity_plank,
        iconRes = R.drawable.img_activity_plank,
    )

}
