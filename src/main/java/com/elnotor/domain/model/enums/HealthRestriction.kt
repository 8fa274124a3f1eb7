/*
 * Enumerates health restrictions, each with an identifying key, a title string, and separate
 * default and female images. The key also satisfies EnumWithKey.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Every constant must supply both images, because none of the four parameters has a default.
 */
enum class HealthRestriction(
    @DrawableRes override val key: String,
    @DrawableRes val titleRes: Int,
    val imageRes: Int,
    val imageResFemale: Int
) : EnumWithKey {
    /**
     * Keys do not follow the constant names: most end in _injury, but SHOULDER uses
     * shoulder_joint_injury, BACK uses back_pain and CVD uses cvd, so look entries up by key
     * rather than by name.
     */
    KNEE(
        key = "knee_injury",
        titleRes = R.string.health_restrictions_knee,
        imageRes = R.drawable.img_restriction_knee,
        imageResFemale = R.drawable.img_restriction_knee_fem
    ),
    ANKLE(
        key = "ankle_injury",
        titleRes = R.string.health_restrictions_ankle,
        imageRes = R.drawable.img_restriction_ancle,
        imageResFemale = R.drawable.img_restriction_ancle_fem
    ),
    HIP(
        key = "hip_injury",
        titleRes = R.string.health_restrictions_hip,
        imageRes = R.drawable.img_restriction_hip,
        imageResFemale = R.drawable.img_restriction_hip_fem
    ),
    SHOULDER(
        key = "shoulder_joint_injury",
        titleRes = R.string.health_restrictions_shoulder,
        imageRes = R.drawable.img_restriction_shoulder,
        imageResFemale = R.drawable.img_restriction_shoulder_fem
    ),
    ELBOW(
        key = "elbow_injury",
        titleRes = R.string.health_restrictions_elbow,
        imageRes = R.drawable.img_restriction_elbow,
        imageResFemale = R.drawable.img_restriction_elbow_fem
    ),
    BACK(
        key = "back_pain",
        titleRes = R.string.health_restrictions_back,
        imageRes = R.drawable.img_restriction_back,
        imageResFemale = R.drawable.img_restriction_back_fem
    ),
    CVD(
        key = "cvd",
        titleRes = R.string.health_restrictions_cvd,
        imageRes = R.drawable.img_restriction_cvd,
        imageResFemale = R.drawable.img_restriction_cvd_fem
    )
}
