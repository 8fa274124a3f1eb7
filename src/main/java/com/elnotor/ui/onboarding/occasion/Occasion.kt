/*
 * Lists the onboarding options for an upcoming occasion, each with a key, an option label, a
 * second "at" text resource and an optional image. The companion object holds two fixed orderings
 * of the entries: a full one and a shorter one. Screens can show either set without rebuilding the
 * list.
 */
package com.elnotor.ui.onboarding.occasion

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import elnotor.workout.home.gym.abs.loseweight.R

enum class Occasion(
    val key: String,
    @StringRes val textRes: Int,
    @StringRes val atTextRes: Int,
    @DrawableRes val imageRes: Int?,

) {
    VACATION(
        "occasion_vacation",
        R.string.ob_occasion_option_vacation,
        R.string.ob_occasion_at_vacation,
        R.drawable.ic_occasion_vacation,
    ),
    SPORTING(
        "occasion_sporting_event",
        R.string.ob_occasion_option_sporting,
        R.string.ob_occasion_at_sporting,
        R.drawable.ic_occasion_sporting,
    ),
    DATE(
        "occasion_important_date",
        R.string.ob_occasion_option_important_date,
        R.string.ob_occasion_at_important_date,
        R.drawable.ic_occasion_date,
    ),
    EXTREME(
        "occasion_extreme_sports",
        R.string.ob_occasion_option_extreme_sports,
        R.string.ob_occasion_at_extreme_sports,
        R.drawable.ic_occasion_extreme,
    ),
    BIRTHDAY(
        "occasion_birthday",
        R.string.ob_occasion_option_birthday,
        R.string.ob_occasion_at_birthday,
        R.drawable.ic_occasion_birthday,
    ),
    BEACH(
        "occasion_beach_trip",
        R.string.ob_occasion_option_beach_trip,
        R.string.ob_occasion_at_beach_trip,
        R.drawable.ic_occasion_beach,
    ),
    REUNION(
        "occasion_reunion",
        R.string.ob_occasion_option_reunion,
        R.string.ob_occasion_at_reunion,
        R.drawable.ic_occasion_reunion,
    ),
    FAMILY(
        "occasion_family_occasion",
        R.string.ob_occasion_option_family_occasion,
        R.string.ob_occasion_at_family_occasion,
        R.drawable.ic_occasion_family,
    ),
    WEDDING(
        "occasion_wedding",
        R.string.ob_occasion_option_wedding,
        R.string.ob_occasion_at_wedding,
        R.drawable.ic_occasion_wedding,
    ),
    OTHER(
        "occasion_other",
        R.string.ob_occasion_option_other,
        R.string.ob_occasion_at_other,
        R.drawable.ic_occasion_other,
    ),
    /**
     * NO is the opt-out choice: it has no image and reuses a common string resource instead of an
     * "at" text of its own, so any code that shows imageRes must accept null.
     */
    NO(
        "occasion_no",
        R.string.ob_occasion_option_no,
        R.string.common_empty_string,
        null,
    );

    /**
     * Both lists are built once, when the companion object initialises, and are converted to
     * ImmutableList so callers cannot change them.
     */
    companion object {
        /**
         * Eleven entries: every option in declaration order, with OTHER and NO last.
         */
        val OCCASION_11: ImmutableList<Occasion> = listOf(
            VACATION,
            SPORTING,
            DATE,
            EXTREME,
            BIRTHDAY,
            BEACH,
            REUNION,
            FAMILY,
            WEDDING,
            OTHER,
            NO,
        ).toImmutableList()
        /**
         * Eight entries: this list drops SPORTING, DATE and BIRTHDAY and moves WEDDING up to
         * second place, while OTHER and NO stay last as in OCCASION_11.
         */
        val OCCASION_8: ImmutableList<Occasion> = listOf(
            VACATION,
            WEDDING,
            EXTREME,
            BEACH,
            REUNION,
            FAMILY,
            OTHER,
            NO,
        ).toImmutableList()

    }
}
