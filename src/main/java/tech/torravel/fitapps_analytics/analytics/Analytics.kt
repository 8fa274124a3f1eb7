package tech.torravel.fitapps_analytics.analytics

interface Analytics {
    fun flush()

    fun setUserId(userId: String)

    fun setUserProperties(params: Map<String, Any?>)

    fun logEvent(eventName: String, params: Map<String, Any?>?)

    /**
     * Implementations must provide reset; the list-property methods below default to no-ops.
     */
    fun reset()

    /**
     * Add a given value to a user property string list.
     */
    fun appendUserProperty(propertyKey: String, value: String) {}

    /**
     * Remove a given value from a string list user property.
     */
    fun removeUserProperty(propertyKey: String, removedValue: String) {}
}
