/*
 * Back-click product event whose params getter always returns null and whose toString prints fixed
 * null values instead of reading any state.
 */
package tech.torravel.fitapps_analytics.events.product

class BackClickProductEvent protected constructor() : CustomProductEvent(
    eventName = null!!,
    params = null
) {

    override val params: Map<String, *>?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackClickProductEvent) return false

        // Any two instances compare equal, since the class holds no state of its own.
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "BackClickProductEvent(screenId=null, params=null)"
    }
}
