/*
 * Defines the fixed set of health issues a user can pick during onboarding. Each entry pairs an
 * analytics key with its title string and icon drawable.
 */
package com.elnotor.ui.onboarding.health_issues

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * apiKey is the value reported in analytics, so it should stay stable even if an entry is renamed.
 * WEAKNESS and BACK_PAIN already use keys that differ from their names.
 */
enum class HealthIssue(
    val apiKey: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
) {
    BLOOD_PRESSURE(
        apiKey = "blood_pressure",
        titleRes = R.string.health_issue_blood_pressure,
        iconRes = R.drawable.ic_health_issue_blood_pressure,
    ),
    HEART_DISEASE(
        apiKey = "heart_disease",
        titleRes = R.string.health_issue_heart_disease,
        iconRes = R.drawable.ic_health_issue_heart_disease,
    ),
    DIABETES(
        apiKey = "diabetes",
        titleRes = R.string.health_issue_diabetes,
        iconRes = R.drawable.ic_health_issue_diabetes,
    ),
    WEAKNESS(
        apiKey = "joint_pain_weakness",
        titleRes = R.string.health_issue_weakness,
        iconRes = R.drawable.ic_health_issue_weakness,
    ),
    BACK_PAIN(
        apiKey = "neck_back_pain",
        titleRes = R.string.health_issue_back_pain,
        iconRes = R.drawable.ic_health_issue_back_pain,
    ),
    /**
     * The selector fragment treats NONE as exclusive of every other entry.
     */
    NONE(
        apiKey = "none",
        titleRes = R.string.health_issue_none,
        iconRes = R.drawable.ic_health_issue_none,
    )
}
