package tech.torravel.fitapps_compose_core.extensions

/**
 * Calls [action] with the index range of the first occurrence of [substring] in [text], to style
 * that part of it; nothing happens when [text] doesn't contain it.
 */
public inline fun withSubstring(text: String, substring: String, action: (IntRange) -> Unit) {
    val start = text.indexOf(substring)
    if (start >= 0 && substring.isNotEmpty()) {
        action(start until start + substring.length)
    }
}
