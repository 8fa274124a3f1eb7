/*
 * Lists the policy consent screen's layouts. Each has a key string that names it, a title, an
 * optional subtitle and image, and whether a gradient covers the image.
 */
package com.elnotor.domain.testania

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Layouts of the policy consent screen. Without an image only the title shows; the subtitle shows
 * under the image.
 */
enum class PolicyConsentDesignVariant(
    override val key: String,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int?,
    @DrawableRes val imageResId: Int?,
    val shouldDisplayGradientOverImage: Boolean,
) : EnumWithKey {
    /**
     * Image only, with no subtitle and no gradient.
     */
    AGREE_WITH_IMAGE_V1(
        key = "agree_with_image_v1",
        titleResId = R.string.accept_terms_and_policy_update,
        subtitleResId = null,
        imageResId = R.drawable.ic_privacy_policy,
        shouldDisplayGradientOverImage = false,
    ),
    /**
     * Same title and image as V1, plus a subtitle and a gradient drawn over the image.
     */
    AGREE_WITH_IMAGE_V3(
        key = "agree_with_image_v3",
        titleResId = R.string.accept_terms_and_policy_update,
        subtitleResId = R.string.accept_policy_update,
        imageResId = R.drawable.ic_privacy_policy,
        shouldDisplayGradientOverImage = true,
    ),
}
