/*
 * Lists motivations, each with an API key, a title string, an icon and an isFemaleAvailable flag
 * that defaults to true.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class Motivation(
    @DrawableRes val apiKey: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val isFemaleAvailable: Boolean = true
) {
    IMPROVING_HEALTH(
        apiKey = "improving_health",
        titleRes = R.string.motivation_health,
        iconRes = R.drawable.ic_health,
    ),
    /**
     * API keys differ from constant names here, for example boosting_immune_system and
     * building_strength_endurance, so match on apiKey rather than on name.
     */
    IMMUNE_SYSTEM(
        apiKey = "boosting_immune_system",
        titleRes = R.string.motivation_immune_system,
        iconRes = R.drawable.ic_immune_system,
    ),
    LOOKING_BETTER(
        apiKey = "looking_better",
        titleRes = R.string.motivation_look_better,
        iconRes = R.drawable.ic_look_better,
    ),
    STRENGTH_ENDURANCE(
        apiKey = "building_strength_endurance",
        titleRes = R.string.motivation_strength_endurance,
        iconRes = R.drawable.ic_muscle,
    ),
    /**
     * This is the only entry that sets isFemaleAvailable to false, so filtering entries on that
     * flag removes exactly this one.
     */
    LIBIDO(
        apiKey = "boosting_libido",
        titleRes = R.string.motivation_libido,
        iconRes = R.drawable.ic_libido,
        isFemaleAvailable = false
    )
}
