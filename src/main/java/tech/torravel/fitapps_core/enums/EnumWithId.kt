package tech.torravel.fitapps_core.enums

/**
 * An enum whose values are stored and sent by a numeric [id].
 */
interface EnumWithId {
    val id: Int
}
