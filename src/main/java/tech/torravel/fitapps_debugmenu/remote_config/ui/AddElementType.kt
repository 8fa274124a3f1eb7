package tech.torravel.fitapps_debugmenu.remote_config.ui

/** The kind of JSON element added to a config object or array; menus list them in this order. */
enum class AddElementType {
    PRIMITIVE,
    ARRAY,
    OBJECT,
}

/**
 * The type's name as the add menu shows it, e.g. "Primitive".
 */
val AddElementType.readableName: String
    get() = name.lowercase().replaceFirstChar { it.uppercase() }
