package tech.torravel.fitapps_database_helper.extenstion

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * SQLite storage classes a migration can add a column as; key is the SQL type name.
 */
enum class ColumnType(override val key: String) : EnumWithKey {
    INTEGER("INTEGER"),
    TEXT("TEXT")
}
