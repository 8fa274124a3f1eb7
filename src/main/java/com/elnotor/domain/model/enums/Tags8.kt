/*
 * Eight tag options implementing Tags, listed alphabetically, with keys matching the same-named
 * Tags20 entries.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class Tags8(
    override val apiKey: String,
    @StringRes
    override val titleRes: Int,
): Tags {
    BETTER_SHAPE("tag_better_shape", R.string.ob_tags_20_better_shape),
    BODY_SCULPTING("tag_body_sculpting", R.string.ob_tags_20_body_sculpting),
    BULKING_UP("tag_bulking_up", R.string.ob_tags_20_bulking_up),
    ENDURANCE("tag_endurance", R.string.ob_tags_20_endurance),
    FAT_BURN("tag_fat_burn", R.string.ob_tags_20_fat_burn),
    LIBIDO_BOOSTING("tag_libido_boosting", R.string.ob_tags_20_libido_boosting),
    /**
     * This is the only entry with an ob_tags_8 title; its key is still the shared tag_strength.
     */
    STRENGTH("tag_strength", R.string.ob_tags_8_strength),
    WEIGHT_LIFTING("tag_weight_lifting", R.string.ob_tags_20_weight_lifting)
}
