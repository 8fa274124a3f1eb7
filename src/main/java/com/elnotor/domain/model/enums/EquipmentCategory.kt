/*
 * Sorts equipment into display categories, each with a key, a title and an explicit position.
 * findByKey maps a stored key back to a category and falls back to OTHER when nothing matches.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class EquipmentCategory(
    override val key: String,
    @StringRes val titleResId: Int,
    val order: Int,
) : EnumWithKey {
    FREE_WEIGHTS("free_weights", R.string.equpment_category_free_weights, order = 1),
    BENCHES_RACKS("benches_racks", R.string.equpment_category_benches_racks, order = 2),
    STATIONS("stations", R.string.equpment_category_stations, order = 3),
    ABS_EQUIPMENT("abs_equipment", R.string.equpment_category_abs_equipment, order = 4),
    CHEST_ARMS_MACHINES("chest_arms_machines", R.string.equpment_category_chest_arms_machines, order = 5),
    LEG_MACHINES("leg_machines", R.string.equpment_category_leg_machines, order = 6),
    BACK_MACHINES("back_machines", R.string.equpment_category_back_machines, order = 7),
    OTHER("other", R.string.equpment_category_other, order = 8);

    companion object {
        /**
         * The match is exact and case-sensitive. A null or unknown key, such as "cardio", returns
         * OTHER instead of null, so the result is never null.
         */
        fun findByKey(key: String?) = values().firstOrNull { it.key == key } ?: OTHER
    }
}
