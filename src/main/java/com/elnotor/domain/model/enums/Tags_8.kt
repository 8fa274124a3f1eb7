/*
 * Lists eight goal tags for the Tags interface, ordered alphabetically by constant name.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Each entry repeats the key and title of the same-named Tags_12 and Tags_20 entry. The one
 * exception is STRENGTH, whose title comes from ob_tags_8_strength rather than
 * ob_tags_20_strength.
 */
enum class Tags_8(
    override val apiKey: String,
    @StringRes override val titleRes: Int,
) : Tags {
    BETTER_SHAPE(
        apiKey = "tag_better_shape",
        titleRes = R.string.ob_tags_20_better_shape,
    ),
    BODY_SCULPTING(
        apiKey = "tag_body_sculpting",
        titleRes = R.string.ob_tags_20_body_sculpting,
    ),
    BULKING_UP(
        apiKey = "tag_bulking_up",
        titleRes = R.string.ob_tags_20_bulking_up,
    ),
    ENDURANCE(
        apiKey = "tag_endurance",
        titleRes = R.string.ob_tags_20_endurance,
    ),
    FAT_BURN(
        apiKey = "tag_fat_burn",
        titleRes = R.string.ob_tags_20_fat_burn,
    ),
    LIBIDO_BOOSTING(
        apiKey = "tag_libido_boosting",
        titleRes = R.string.ob_tags_20_libido_boosting,
    ),
    STRENGTH(
        apiKey = "tag_strength",
        titleRes = R.string.ob_tags_8_strength,
    ),
    WEIGHT_LIFTING(
        apiKey = "tag_weight_lifting",
        titleRes = R.string.ob_tags_20_weight_lifting,
    )
}
