/*
 * Two social-proof image variants, each with a string key, a drawable, and the radius and vertical
 * center, in dp, of a background gradient.
 */
package com.elnotor.ui.onboarding.social_proof_b

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class SocialProofBModels(
    override val key: String,
    val imageResId: Int,
    val bgGradientRadius:Dp,
    val bgGradientCenterY:Dp
): EnumWithKey {
    TAN_YOUNG("tan-young", R.drawable.img_social_proof_tan_young, 250.dp, 380.dp),
    GRAY_HAIRED("gray-haired", R.drawable.img_social_proof_gray_haired, 300.dp, 404.dp),
}
