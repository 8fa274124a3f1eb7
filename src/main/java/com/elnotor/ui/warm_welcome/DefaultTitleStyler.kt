/*
 * Adds one fixed SpanStyle over the index range start until end of a shared
 * AnnotatedString.Builder, changing that builder in place on each call.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

internal class DefaultTitleStyler(
    private val builder: AnnotatedString.Builder,
    private val style: SpanStyle
) : Function2<Int, Int, Unit> {
    override fun invoke(start: Int, end: Int) {
        builder.addStyle(style, start, end)
    }
}
