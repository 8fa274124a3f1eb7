/*
 * Twelve tag options implementing Tags, each with an API key and display string; every entry
 * reuses the key and title of the same-named Tags20 entry.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class Tags12(
    override val apiKey: String,
    @StringRes
    override val titleRes: Int,
): Tags {
    WEIGHT_LOSS("tag_weight_loss", R.string.ob_tags_20_weight_loss),
    FAT_BURN("tag_fat_burn", R.string.ob_tags_20_fat_burn),
    MUSCLE_GAIN("tag_muscle_gain", R.string.ob_tags_20_muscle_gain),
    BETTER_SHAPE("tag_better_shape", R.string.ob_tags_20_better_shape),
    WEIGHT_LIFTING("tag_weight_lifting", R.string.ob_tags_20_weight_lifting),
    BULKING_UP("tag_bulking_up", R.string.ob_tags_20_bulking_up),
    LIBIDO_BOOSTING("tag_libido_boosting", R.string.ob_tags_20_libido_boosting),
    ENDURANCE("tag_endurance", R.string.ob_tags_20_endurance),
    /**
     * The key uses the z spelling while the constant name uses s, so look entries up by apiKey
     * rather than deriving the key from the name.
     */
    ENERGISING("tag_energizing", R.string.ob_tags_20_energising),
    BODY_SCULPTING("tag_body_sculpting", R.string.ob_tags_20_body_sculpting),
    STRENGTH("tag_strength", R.string.ob_tags_20_strength),
    /**
     * The key is shorter than the constant name, so it cannot be derived from the name either.
     */
    METABOLISM_BOOSTING("tag_metabolism_boost", R.string.ob_tags_20_metabolism_boosting)
}
