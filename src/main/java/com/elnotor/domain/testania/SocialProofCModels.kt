/*
 * Lists social proof image variants, each keyed by a string and carrying its own background
 * gradient geometry.
 */
package com.elnotor.domain.testania

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class SocialProofCModels(
    override val key: String,
    val imageResId: Int,
    val bgGradientRadius: Dp = 250.dp,
    val bgGradientCenterY: Dp = 380.dp,
) : EnumWithKey {
    /**
     * Gets the default gradient radius of 250.dp and center Y of 380.dp, since neither is passed.
     */
    TAN_YOUNG(key = "tan-young", imageResId = R.drawable.img_social_proof_c),
    ;
}
