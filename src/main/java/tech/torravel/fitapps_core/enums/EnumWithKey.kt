package tech.torravel.fitapps_core.enums

/**
 * An enum whose values are stored and sent by a string [key].
 */
interface EnumWithKey {
    val key: String
}
