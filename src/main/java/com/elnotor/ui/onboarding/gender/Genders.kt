/*
 * Defines the three gender options offered during onboarding. Each option pairs an analytics key
 * with a title string and an image resource. The companion's provider reads those resources
 * straight from the entry, so the selection UI draws each option from the enum alone.
 */
package com.elnotor.ui.onboarding.gender

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elnotor.domain.model.onboarding.ObOptionUiContentProvider
import elnotor.workout.home.gym.abs.loseweight.R

enum class Genders(
    val apiKey: String,
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int?,
) {
    MALE(
        apiKey = "male",
        titleRes = R.string.gender_onboarding_male,
        imageRes = R.drawable.ob_gender_male
    ),
    FEMALE(
        apiKey = "female",
        titleRes = R.string.gender_onboarding_female,
        imageRes = R.drawable.ob_gender_female
    ),
    NON_BINARY(
        apiKey = "non_binary",
        titleRes = R.string.gender_onboarding_nonbinary,
        imageRes = R.drawable.ob_gender_non_binary
    );

    companion object {
        /**
         * Each call builds a new stateless provider that forwards to the entry's own titleRes and
         * imageRes.
         */
        fun getDefaultObOptionUiContentProvider(): ObOptionUiContentProvider<Genders> =
            object : ObOptionUiContentProvider<Genders> {
                override fun getImageRes(item: Genders): Int? {
                    return item.imageRes
                }

                override fun getTitleRes(item: Genders): Int {
                    return item.titleRes
                }
            }
    }
}
