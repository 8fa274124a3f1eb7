/*
 * Each invocation adds the held SpanStyle to builder positions start until end, so repeated or
 * overlapping calls stack styles.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

internal class TitleSpanStyleTwo(
    private val builder: AnnotatedString.Builder,
    private val spanStyle: SpanStyle,
) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        builder.addStyle(spanStyle, start, end)
    }
}
