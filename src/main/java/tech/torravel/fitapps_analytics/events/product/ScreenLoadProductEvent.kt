/*
 * Tracks a screen load named '<screenId>__screen__load', so screenId 'home' yields
 * 'home__screen__load'. Params go both to the base and to the overriding property.
 */
package tech.torravel.fitapps_analytics.events.product

class ScreenLoadProductEvent(
    val screenId: String,
    params: LinkedHashMap<String, *>?
) : CustomProductEvent(
    eventName = EVENT_NAME_TEMPLATE.format(screenId),
    params = params
) {

    /**
     * Holds the same map that the base receives.
     */
    override val params: Map<String, *>? = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLoadProductEvent) return false

        // eventName is left out because it is derived from screenId alone.
        return screenId == other.screenId &&
                params == other.params
    }

    override fun hashCode(): Int {
        var result = screenId.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScreenLoadProductEvent(screenId=$screenId, params=$params)"
    }

    companion object {
        private const val EVENT_NAME_TEMPLATE = "%s__screen__load"
    }
}
