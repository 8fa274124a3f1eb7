/*
 * Lists interest topics, each pairing a lowercase API key that matches its constant name with a
 * title string and an icon.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * There is no companion lookup, so mapping a received API key back to an entry means scanning
 * entries for a matching apiKey. The keys are unique across all seven constants, so at most one
 * entry matches.
 */
enum class Interest(
    @DrawableRes val apiKey: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
) {
    BRAIN(
        apiKey = "brain",
        titleRes = R.string.ob_interests_brain,
        iconRes = R.drawable.ic_interest_brain,
    ),
    BEHAVIOR(
        apiKey = "behavior",
        titleRes = R.string.ob_interests_behaviour,
        iconRes = R.drawable.ic_interest_behavior,
    ),
    DIGESTION(
        apiKey = "digestion",
        titleRes = R.string.ob_interests_digestion,
        iconRes = R.drawable.ic_interest_digestion,
    ),
    SLEEP(
        apiKey = "sleep",
        titleRes = R.string.ob_interests_sleep,
        iconRes = R.drawable.ic_interest_sleep,
    ),
    STRESS(
        apiKey = "stress",
        titleRes = R.string.ob_interests_stress,
        iconRes = R.drawable.ic_interest_stress,
    ),
    ENERGY(
        apiKey = "energy",
        titleRes = R.string.ob_interests_energy,
        iconRes = R.drawable.ic_interest_energy,
    ),
    NUTRITION(
        apiKey = "nutrition",
        titleRes = R.string.ob_interests_nutrition,
        iconRes = R.drawable.ic_interest_nutrition,
    )
}
