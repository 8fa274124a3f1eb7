/*
 * Bundles the inputs of an auto-sized text call as one value: text, alignment, font size, line
 * height, base style, minimum size, line limit and modifier. SampleAutoSizeTextProvider supplies
 * these values as preview parameters.
 */
package tech.torravel.fitapps_core_compose.ui.auto_size

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class SampleAutoSizeText(
    val text: AnnotatedString,
    val textAlign: TextAlign?,
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val style: androidx.compose.ui.text.TextStyle,
    val minFontSize: TextUnit,
    val maxLines: Int,
    val modifier: Modifier,
)
