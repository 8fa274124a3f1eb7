/*
 * Describes four body zones, each with a testania key, a title string, an image, a background
 * colour and a track id.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import elnotor.workout.home.gym.abs.loseweight.R

/**
 * testaniaId and trackId are separate keys and differ for every zone; for PECS they are
 * "breasts_pecs" and "chest". Code matching a zone must therefore use the key that belongs to its
 * own source. All four zones share the same backgroundColor.
 */
enum class UserZones(
    @DrawableRes val testaniaId: String,
    @ColorRes val titleRes: Int,
    val drawable: Int,
    val backgroundColor: Int,
    val trackId: String
) {
    PECS(
        testaniaId = "breasts_pecs",
        titleRes = R.string.problem_zone_pecs,
        drawable = R.drawable.img_zones_pecs,
        backgroundColor = R.color.color_background_swipe_card,
        trackId = "chest"
    ),

    BELLY(
        testaniaId = "belly_abs",
        titleRes = R.string.problem_zone_belly,
        drawable = R.drawable.img_zones_abs,
        backgroundColor = R.color.color_background_swipe_card,
        trackId = "belly"
    ),

    ARMS(
        testaniaId = "butt_arms",
        titleRes = R.string.problem_zone_arms,
        drawable = R.drawable.img_zones_arms,
        backgroundColor = R.color.color_background_swipe_card,
        trackId = "arms"
    ),

    LEGS(
        testaniaId = "legs_legs",
        titleRes = R.string.problem_zone_legs,
        drawable = R.drawable.img_zones_legs,
        backgroundColor = R.color.color_background_swipe_card,
        trackId = "legs"
    )

    ;
}
