/*
 * Lists the current body shapes a user can choose. Each entry carries a string key, a title, an
 * illustration and a gender flag. It implements BodyTypeVariant, so callers can read all four
 * values through that interface without knowing the concrete enum.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * isFemale splits the entries into two sets. Filtering on false yields the three male entries and
 * filtering on true yields the five female ones.
 */
enum class ActualBodyType(
    @DrawableRes override val apiKey: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val iconRes: Int,
    override val isFemale: Boolean
) : BodyTypeVariant {

    // MALE
    SKINNY("skinny", R.string.actual_body_type_skinny, R.drawable.img_body_skinny, false),
    REGULAR("regular", R.string.actual_body_type_regular, R.drawable.img_body_regular, false),
    EXTRA("extra", R.string.actual_body_type_extra, R.drawable.img_body_extra, false),

    // FEMALE
    REGULAR_FEMALE("regular_female", R.string.actual_body_type_regular_female, R.drawable.body_type_actual_regular, true),
    FLABBY_FEMALE("flabby_female", R.string.actual_body_type_flabby_female, R.drawable.body_type_actual_flabby, true),
    EXTRA_FEMALE("extra_female", R.string.actual_body_type_extra_female, R.drawable.body_type_actual_extra, true),
    OVERWEIGHT_FEMALE("overweight_female", R.string.actual_body_type_overweight_female, R.drawable.body_type_actual_overweight, true),
    OBESE_FEMALE("obese_female", R.string.actual_body_type_obese_female, R.drawable.body_type_actual_obese, true);

    /**
     * The companion object is empty, but it exists so extension functions can be declared on
     * ActualBodyType.Companion.
     */
    companion object
}
