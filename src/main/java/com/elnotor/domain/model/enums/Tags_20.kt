/*
 * Lists twenty goal tags for the Tags interface, each with an API key and a title string resource.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Contains all twelve Tags_12 entries with identical keys and titles, plus eight more: BICEP_PUMP,
 * SIX_PACK_ABS, CHEST_PUMP, DIET, MOBILITY, AGILITY, RECOVERY and HEART_HEALTH. Keys such as
 * "tag_energizing" and "tag_metabolism_boost" do not echo the constant names.
 */
enum class Tags_20(
    override val apiKey: String,
    @StringRes override val titleRes: Int
) : Tags {
    WEIGHT_LOSS("tag_weight_loss", R.string.ob_tags_20_weight_loss),
    FAT_BURN("tag_fat_burn", R.string.ob_tags_20_fat_burn),
    MUSCLE_GAIN("tag_muscle_gain", R.string.ob_tags_20_muscle_gain),
    BICEP_PUMP("tag_bicep_pump", R.string.ob_tags_20_bicep_pump),
    /**
     * The key "tag_abs" does not follow the constant name, unlike most entries in this list.
     */
    SIX_PACK_ABS("tag_abs", R.string.ob_tags_20_six_pack_abs),
    CHEST_PUMP("tag_chest_pump", R.string.ob_tags_20_chest_pump),
    DIET("tag_diet", R.string.ob_tags_20_diet),
    MOBILITY("tag_mobility", R.string.ob_tags_20_mobility),
    AGILITY("tag_agility", R.string.ob_tags_20_agility),
    RECOVERY("tag_recovery", R.string.ob_tags_20_recovery),
    HEART_HEALTH("tag_heart_health", R.string.ob_tags_20_heart_health),
    BETTER_SHAPE("tag_better_shape", R.string.ob_tags_20_better_shape),
    WEIGHT_LIFTING("tag_weight_lifting", R.string.ob_tags_20_weight_lifting),
    BULKING_UP("tag_bulking_up", R.string.ob_tags_20_bulking_up),
    LIBIDO_BOOSTING("tag_libido_boosting", R.string.ob_tags_20_libido_boosting),
    ENDURANCE("tag_endurance", R.string.ob_tags_20_endurance),
    ENERGISING("tag_energizing", R.string.ob_tags_20_energising),
    BODY_SCULPTING("tag_body_sculpting", R.string.ob_tags_20_body_sculpting),
    STRENGTH("tag_strength", R.string.ob_tags_20_strength),
    METABOLISM_BOOSTING("tag_metabolism_boost", R.string.ob_tags_20_metabolism_boosting);
}
