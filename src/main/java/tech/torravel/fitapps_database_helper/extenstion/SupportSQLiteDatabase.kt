package tech.torravel.fitapps_database_helper.extenstion

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds column to [table] named [column]
 *
 * if [defaultValue] is not null then set it for all existing items
 *
 * if [notNull] is true then add DEFAULT $defaultValue NOT NULL (If defaultValue is null, DEFAULT will not be added)
 * and set default value for old items.
 */

private fun SupportSQLiteDatabase.addColumn(
    table: String,
    column: String,
    type: ColumnType,
    defaultValue: Any?,
    notNull: Boolean
)
{
    // The parts are joined with spaces. For example, addIntegerColumn("user", "age", 0, true)
    // builds "ALTER TABLE user ADD COLUMN age <INTEGER key> DEFAULT '0' NOT NULL".
    val sqlQueryList = mutableListOf<String>()

    sqlQueryList.add("ALTER TABLE $table")
    sqlQueryList.add("ADD COLUMN $column ${type.key}")

    defaultValue?.let {
        // The value is always quoted as a literal. SQLite gives this default to rows that already
        // exist.
        sqlQueryList.add("DEFAULT '$it'")
    }

    // SQLite rejects adding a NOT NULL column without a non-null DEFAULT, so give defaultValue
    // whenever notNull is true.
    if (notNull) {
        //NOT NULL
        sqlQueryList.add("NOT NULL")
    }

    execSQL(sqlQueryList.joinToString(" "))
}

fun SupportSQLiteDatabase.addIntegerColumn(
    table: String,
    column: String,
    defaultValue: Int? = null,
    notNull: Boolean = false
) {
    addColumn(
        table = table,
        column = column,
        type = ColumnType.INTEGER,
        defaultValue = defaultValue,
        notNull = notNull
    )
}

/**
 * Integer column whose existing rows all get [defaultValue].
 */
fun SupportSQLiteDatabase.addIntegerColumnWithDefault(
    table: String,
    column: String,
    defaultValue: Int,
    notNull: Boolean = false
) {
    addIntegerColumn(table = table, column = column, defaultValue = defaultValue, notNull = notNull)
}

/**
 * Text columns are always nullable and have no default, so existing rows get NULL.
 */
fun SupportSQLiteDatabase.addTextColumn(
    table: String,
    column: String
) {
    addColumn(
        table = table,
        column = column,
        type = ColumnType.TEXT,
        defaultValue = null,
        notNull = false
    )
}
