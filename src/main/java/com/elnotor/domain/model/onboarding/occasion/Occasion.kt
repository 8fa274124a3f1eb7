/*
 * Lists the occasions a user can pick during onboarding, each with a key, an option label, a
 * second string for the at phrase and an optional image. The companion exposes two ready-made
 * orderings, OCCASION_8 and OCCASION_11, as immutable lists. With @JvmField they are also
 * reachable as static fields from Java.
 */
package com.elnotor.domain.model.onboarding.occasion

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Every key is the occasion_ prefix followed by a lowercase name, while textRes and atTextRes give
 * two different strings for the same entry.
 */
enum class Occasion(
    @get:StringRes val key: String,
    @get:DrawableRes val textRes: Int,
    @get:StringRes val atTextRes: Int,
    @get:DrawableRes val imageRes: Int?,
) {
    /**
     * VACATION opens both companion lists.
     */
    VACATION(
        key = "occasion_vacation",
        textRes = R.string.ob_occasion_option_vacation,
        atTextRes = R.string.ob_occasion_at_vacation,
        imageRes = R.drawable.ic_occasion_vacation,
    ),
    SPORTING(
        key = "occasion_sporting_event",
        textRes = R.string.ob_occasion_option_sporting,
        atTextRes = R.string.ob_occasion_at_sporting,
        imageRes = R.drawable.ic_occasion_sporting,
    ),
    /**
     * DATE, like SPORTING and BIRTHDAY, appears only in OCCASION_11 and not in OCCASION_8.
     */
    DATE(
        key = "occasion_important_date",
        textRes = R.string.ob_occasion_option_important_date,
        atTextRes = R.string.ob_occasion_at_important_date,
        imageRes = R.drawable.ic_occasion_date,
    ),
    EXTREME(
        key = "occasion_extreme_sports",
        textRes = R.string.ob_occasion_option_extreme_sports,
        atTextRes = R.string.ob_occasion_at_extreme_sports,
        imageRes = R.drawable.ic_occasion_extreme,
    ),
    BIRTHDAY(
        key = "occasion_birthday",
        textRes = R.string.ob_occasion_option_birthday,
        atTextRes = R.string.ob_occasion_at_birthday,
        imageRes = R.drawable.ic_occasion_birthday,
    ),
    BEACH(
        key = "occasion_beach_trip",
        textRes = R.string.ob_occasion_option_beach_trip,
        atTextRes = R.string.ob_occasion_at_beach_trip,
        imageRes = R.drawable.ic_occasion_beach,
    ),
    REUNION(
        key = "occasion_reunion",
        textRes = R.string.ob_occasion_option_reunion,
        atTextRes = R.string.ob_occasion_at_reunion,
        imageRes = R.drawable.ic_occasion_reunion,
    ),
    FAMILY(
        key = "occasion_family_occasion",
        textRes = R.string.ob_occasion_option_family_occasion,
        atTextRes = R.string.ob_occasion_at_family_occasion,
        imageRes = R.drawable.ic_occasion_family,
    ),
    WEDDING(
        key = "occasion_wedding",
        textRes = R.string.ob_occasion_option_wedding,
        atTextRes = R.string.ob_occasion_at_wedding,
        imageRes = R.drawable.ic_occasion_wedding,
    ),
    OTHER(
        key = "occasion_other",
        textRes = R.string.ob_occasion_option_other,
        atTextRes = R.string.ob_occasion_at_other,
        imageRes = R.drawable.ic_occasion_other,
    ),
    /**
     * NO is the only entry with a null image, and its at text points to common_empty_string rather
     * than to an at phrase of its own.
     */
    NO(
        key = "occasion_no",
        textRes = R.string.ob_occasion_option_no,
        atTextRes = R.string.common_empty_string,
        imageRes = null,
    );

    companion object {
        /**
         * Holds eight entries in display order: it leaves out SPORTING, DATE and BIRTHDAY and puts
         * WEDDING second, right after VACATION.
         */
        @JvmField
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

        /**
         * Includes every occasion and places WEDDING after FAMILY; as in OCCASION_8, OTHER and NO
         * come last.
         */
        @JvmField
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
    }
}
