package com.elnotor.ui.meal_plan.detail

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Applies the style to the given range of the SubTitle text
 */
internal class SubTitleStyleLambda(
    private val builder: AnnotatedString.Builder,
    private val style: SpanStyle
) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        // Adds a span to the shared builder. start is inclusive and end exclusive, so end must not
        // precede start.
        builder.addStyle(
            style = style,
            start = start,
            end = end
        )
    }
}
