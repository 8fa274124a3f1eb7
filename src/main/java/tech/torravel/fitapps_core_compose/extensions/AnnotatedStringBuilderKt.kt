/*
 * Finds the first occurrence of innerText in text and passes its start and exclusive end to
 * setSpanStyle; with no match, nothing is called.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.compose.ui.text.AnnotatedString

fun AnnotatedString.Builder.setSpanStyle(
    text: CharSequence,
    innerText: String,
    setSpanStyle: (Int, Int) -> Unit
) {
    val startIndex = text.indexOf(innerText).takeIf { it >= 0 } ?: return
    setSpanStyle(startIndex, startIndex + innerText.length)
}
