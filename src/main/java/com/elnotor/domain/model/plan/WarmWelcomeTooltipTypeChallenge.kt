/*
 * Challenge tooltip with tag "additional_activity" and the got-it, counter_2 and tip_2_of_2
 * resources as fixed defaults, while the title and description come from the ChallengeType.
 */
package com.elnotor.domain.model.plan

import elnotor.workout.home.gym.abs.loseweight.R

data class WarmWelcomeTooltipTypeChallenge(
    val type: ChallengeType = ChallengeType.CHALLENGE_DEFAULT,
    override val tag: String = "additional_activity",
    override val titleResId: Int = type.titleResId,
    override val descriptionResId: Int = type.descriptionResId,
    override val buttonResId: Int = R.string.warm_welcome_new_got_it,
    override val counterResId: Int = R.string.warm_welcome_new_counter_2,
    override val iconResId: Int = R.drawable.tip_2_of_2,
) : WarmWelcomeTooltipType(
    tag = tag,
    titleResId = titleResId,
    descriptionResId = descriptionResId,
    buttonResId = buttonResId,
    counterResId = counterResId,
    iconResId = iconResId
)
