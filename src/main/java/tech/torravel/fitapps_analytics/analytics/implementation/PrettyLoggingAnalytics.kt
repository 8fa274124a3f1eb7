/*
 * Writes every Analytics call as a readable message through the given Logger under the given tag,
 * starting with one at construction. Parameter maps are rendered by the recursive appendValue,
 * which nests maps and collections with tab indentation, so the output is meant for reading, not
 * parsing.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.utils.Logger

public class PrettyLoggingAnalytics(
    private val logger: Logger,
    private val tag: String
) : Analytics {

    init {
        log("Analytics initialized")
    }

    override fun flush() {
        log("Force upload unsent events/properties")
    }

    override fun setUserId(userId: String) {
        log("Set user id: $userId")
    }

    /**
     * Unlike logEvent, an empty map is still printed, as { and } on separate lines.
     */
    override fun setUserProperties(params: Map<String, Any?>) {
        val text = buildString {
            appendLine()
            appendValue(0, params)
        }

        log("Set user properties: $text")
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        var message = "Track event: $eventName"
        // Null or empty params leave only the event name in the message.
        if (!params.isNullOrEmpty()) {
            val paramsString = buildString {
                appendLine()
                appendValue(0, params)
            }

            message += " $paramsString"
        }

        log(message)
    }

    override fun reset() {
        log("Reset user id")
    }

    /**
     * Renders maps in braces and collections in brackets, with each entry on its own line indented
     * one tab deeper than indentLevel. Every entry except the last is followed by a comma. For
     * example, mapOf("a" to 1, "b" to listOf(2)) at level 0 gives "{\n\ta : 1,\n\tb :
     * [\n\t\t2\n\t]\n}".
     */
    private fun StringBuilder.appendValue(
        indentLevel: Int,
        value: Any?
    ) {
        when (value) {
            is Collection<*> -> {
                append("[")
                appendLine()

                // An empty collection has lastIndex -1, so no items are written and only [ and ]
                // appear, on separate lines.
                val lastIndex = value.size - 1
                value.forEachIndexed { index, item ->
                    appendIndent(indentLevel + 1)
                    appendValue(indentLevel + 1, item)
                    if (index < lastIndex) {
                        append(",")
                    }

                    appendLine()
                }

                appendIndent(indentLevel)
                append("]")
            }

            is Map<*, *> -> {
                append("{")
                appendLine()

                val lastIndex = value.entries.size - 1
                value.entries.forEachIndexed { index, entry ->
                    val key = entry.key
                    val mapValue = entry.value

                    appendIndent(indentLevel + 1)

                    // Keys are written as their plain text form, without quotes.
                    append(key)
                    append(" : ")

                    appendValue(indentLevel + 1, mapValue)
                    if (index < lastIndex) {
                        append(",")
                    }

                    appendLine()
                }

                appendIndent(indentLevel)
                append("}")
            }

            else -> {
                // Any other value, null included, is appended as text, so null prints as null.
                append(value)
            }
        }
    }

    private fun StringBuilder.appendIndent(indentLevel: Int) {
        repeat(indentLevel) {
            append("\t")
        }
    }

    private fun log(message: String) {
        logger.info(tag, message)
    }
}
