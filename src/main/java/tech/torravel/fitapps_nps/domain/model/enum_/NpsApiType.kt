package tech.torravel.fitapps_nps.domain.model.enum_

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Which feedback service the NPS client talks to.
 */
enum class NpsApiType(override val key: String) : EnumWithKey {
    PROD("prod"),
    STAGE("stage");

    companion object {
        /** The type with [key]; an unknown key gives PROD. */
        fun fromKey(key: String): NpsApiType = entries.firstOrNull { it.key == key } ?: PROD
    }
}
