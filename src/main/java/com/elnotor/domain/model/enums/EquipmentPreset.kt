/*
 * Lists preset equipment setups, each with a key, title, icon and per-gender availability. The
 * companion looks up a preset by key and filters the list by gender flag.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class EquipmentPreset(
    override val key: String,
    @StringRes val titleResId: Int,
    @DrawableRes val icResId: Int,
    val availableForMale: Boolean,
    val availableForFemale: Boolean
) : EnumWithKey {
    /**
     * Only NO_EQUIPMENT is available to both genders. HOME_FEMALE is female only, and the four gym
     * presets are male only.
     */
    NO_EQUIPMENT("no_equipment", R.string.equpment_preset_none, R.drawable.ic_equip_preset_no, true, true ),
    HOME_FEMALE("home", R.string.training_location_home, R.drawable.img_equip_fitness_matt, false, true),
    HOME_GYM("home_gym", R.string.equpment_preset_home_gym, R.drawable.ic_equip_preset_home, true, false ),
    GARAGE_GYM("garage_gym", R.string.equpment_preset_garage_gym, R.drawable.ic_equip_preset_garage_gym, true, false),
    BASIC_GYM("basic_gym", R.string.equpment_preset_basic_gym, R.drawable.ic_equip_preset_basic_gym, true, false),
    FULL_GYM("full_gym", R.string.equpment_preset_full_gym, R.drawable.ic_equip_preset_full_gym, true, false);

    companion object {
        /**
         * key is non-null here. An unknown key falls back to NO_EQUIPMENT.
         */
        fun findByKey(key: String) = values().find { it.key == key } ?: NO_EQUIPMENT

        /**
         * Filtering keeps declaration order. The male list is NO_EQUIPMENT, HOME_GYM, GARAGE_GYM,
         * BASIC_GYM and FULL_GYM; the female list is NO_EQUIPMENT and HOME_FEMALE.
         */
        fun getMalePresets() = entries.filter { it.availableForMale }

        fun getFemalePresets() = entries.filter { it.availableForFemale }
    }
}
