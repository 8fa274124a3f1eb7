package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** How [BasicHtmlLinkedText] marks its links unless told otherwise: underlined. */
val LinkSpanStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
