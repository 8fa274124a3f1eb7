package tech.torravel.fitapps_userfields.model

/**
 * Measurement system of the user's fields; key is the value stored and sent for it.
 */
enum class Units(val key: String) {
    METRIC("metric"),
    IMPERIAL("imperial"),
}
