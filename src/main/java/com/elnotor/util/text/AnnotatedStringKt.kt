/*
 * Turns a string resource carrying Annotation spans into a Compose AnnotatedString, styling each
 * annotation whose key is listed and recording its range. The work is remembered on the resolved
 * text, keys and extraKeys, so it reruns only when one of them changes. Each annotated segment
 * passes through transform and is styled by spanStyleProvider, while the plain text between and
 * after segments is copied unstyled.
 */
package com.elnotor.util.text

import android.text.Annotation
import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun rememberResolvedAnnotatedString(
    @StringRes resId: Int,
    keys: Array<String>,
    spanStyleProvider: (Annotation) -> SpanStyle,
    transform: (String, Annotation) -> String = { text, _ -> text },
    extraKeys: Array<*>? = null,
): ResolvedAnnotatedString {
    val resources = LocalContext.current.resources
    // getText keeps the Annotation spans from the resource, which a plain String would drop.
    val text = resources.getText(resId)
    return remember(text, keys, extraKeys) {
        val spanned = SpannedString.valueOf(text)
        // Only spans whose key is in keys are used, sorted by start so the gaps between them can
        // be filled left to right.
        val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
            .filter { it.key in keys }
            .sortedBy { spanned.getSpanStart(it) }
        if (spans.isEmpty()) {
            ResolvedAnnotatedString(AnnotatedString(text.toString()), emptyMap())
        } else {
            val ranges = mutableMapOf<IntRange, Annotation>()
            val annotatedText = buildAnnotatedString {
                spans.forEachIndexed { index, annotation ->
                    val start = maxOf(spanned.getSpanStart(annotation), 0)
                    val end = maxOf(spanned.getSpanEnd(annotation), start)
                    val prevItem = spans.getOrNull(index - 1)
                    // For the first span prevEnd is 0, so any leading text is copied: in "tap
                    // here" with an annotation over 4 until 8, "tap " is appended before the
                    // styled "here".
                    val prevEnd = if (prevItem != null) spanned.getSpanEnd(prevItem) else 0
                    if (prevEnd < start) {
                        // plain text between the previous annotation and this one
                        append(spanned.subSequence(prevEnd, start).toString())
                    }
                    val style = spanStyleProvider(annotation)
                    withStyle(style) {
                        append(transform(spanned.subSequence(start, end).toString(), annotation))
                    }

                    // Trailing plain text is appended only once, after the last span.
                    if (index == spans.lastIndex && end < spanned.length) {
                        // plain text after the last annotation
                        append(
                            spanned.subSequence(end, spanned.length).toString()
                        )
                    }
                    // Offsets come from the source text before transform, so "here" is stored as
                    // 4 until 8.
                    ranges[start until end] = annotation
                }
            }
            ResolvedAnnotatedString(text = annotatedText, annotationsRanges = ranges)
        }
    }
}
