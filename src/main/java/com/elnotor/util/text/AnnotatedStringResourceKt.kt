package com.elnotor.util.text

import android.text.Annotation
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle

/**
 * A string resource whose <annotation> parts named in [keys] are drawn in the style that
 * [spanStyleProvider] gives them. Usable as a delegate: `val text by annotatedStringResource(...)`.
 */
@Composable
fun annotatedStringResource(
    @StringRes resId: Int,
    keys: Array<String>,
    spanStyleProvider: (Annotation) -> SpanStyle,
): ResolvedAnnotatedString = rememberResolvedAnnotatedString(resId, keys, spanStyleProvider)
