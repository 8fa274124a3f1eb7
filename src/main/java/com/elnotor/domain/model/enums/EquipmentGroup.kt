/*
 * Maps equipment group keys to constants; every key carries the "group_" prefix.
 */
package com.elnotor.domain.model.enums

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class EquipmentGroup(override val key: String) : EnumWithKey {
    WEIGHTS("group_weights"),
    RESISTANCE("group_resistance"),
    BODYWEIGHT("group_bodyweight"),
    WEIGHT_MACHINES("group_weight_machines"),
    CARDIO_MACHINES("group_cardio_machines"),
    LEVERAGE_MACHINES("group_leverage_machines"),
    EXTRA_BODY("group_extrabody"),
    OTHER("group_other");

    companion object {
        /**
         * The match is exact. A null key, or one without the prefix such as "weights", yields
         * OTHER.
         */
        fun findByKey(key: String?) = values().find { it.key == key } ?: OTHER
    }
}
