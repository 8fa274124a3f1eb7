/*
 * Lists the health restrictions offered during onboarding, each with a server key, a title string
 * and separate default and female images. createContentProvider hands the gender flag to
 * HealthRestrictionContentProvider, which serves as the ObOptionUiContentProvider for these
 * entries. Callers therefore choose the gender at the moment they create the provider, not per
 * item.
 */
package com.elnotor.domain.model.onboarding.health_restriction

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elnotor.domain.model.onboarding.ObOptionUiContentProvider
import elnotor.workout.home.gym.abs.loseweight.R

@Suppress("unused")
enum class HealthRestriction(
    @DrawableRes val apiKey: String,
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int?,
    @DrawableRes val imageResFemale: Int?,
) {
    /**
     * NONE leaves both images null, while every other entry sets both a default and a female
     * image.
     */
    NONE(
        apiKey = "no_restrictions",
        titleRes = R.string.health_restrictions_none,
        imageRes = null,
        imageResFemale = null,
    ),
    BACK(
        apiKey = "back_pain",
        titleRes = R.string.health_restrictions_back,
        imageRes = R.drawable.img_restriction_back,
        imageResFemale = R.drawable.img_restriction_back_fem,
    ),
    KNEE(
        apiKey = "knee_injury",
        titleRes = R.string.health_restrictions_knee,
        imageRes = R.drawable.img_restriction_knee,
        imageResFemale = R.drawable.img_restriction_knee_fem,
    ),
    ANKLE(
        apiKey = "ankle_injury",
        titleRes = R.string.health_restrictions_ankle,
        imageRes = R.drawable.img_restriction_ancle,
        imageResFemale = R.drawable.img_restriction_ancle_fem,
    ),
    HIP(
        apiKey = "hip_injury",
        titleRes = R.string.health_restrictions_hip,
        imageRes = R.drawable.img_restriction_hip,
        imageResFemale = R.drawable.img_restriction_hip_fem,
    ),
    /**
     * Keys use underscores and may add words, as in shoulder_joint_injury, so they don't follow
     * the constant names.
     */
    SHOULDER(
        apiKey = "shoulder_joint_injury",
        titleRes = R.string.health_restrictions_shoulder,
        imageRes = R.drawable.img_restriction_shoulder,
        imageResFemale = R.drawable.img_restriction_shoulder_fem,
    ),
    ELBOW(
        apiKey = "elbow_injury",
        titleRes = R.string.health_restrictions_elbow,
        imageRes = R.drawable.img_restriction_elbow,
        imageResFemale = R.drawable.img_restriction_elbow_fem,
    );

    companion object {
        /**
         * Creates a new provider on each call, passing isFemale as its only constructor argument.
         */
        fun createContentProvider(isFemale: Boolean): ObOptionUiContentProvider<HealthRestriction> =
            HealthRestrictionContentProvider(isFemale)
    }
}
