/*
 * Finds the first match of innerText in text and hands its half-open index range to a callback, or
 * does nothing when absent.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.ui.text.AnnotatedString

public fun AnnotatedString.Builder.applyStyleToSubstring(
    text: CharSequence,
    innerText: String,
    action: (start: Int, end: Int) -> Unit,
) {
    val start = text.indexOf(innerText)
    if (start >= 0) {
        val end = start + innerText.length
        action(start, end)
    }
}
