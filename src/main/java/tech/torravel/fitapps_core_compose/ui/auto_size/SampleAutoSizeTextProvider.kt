/*
 * Supplies a single preview sample for auto-sized text. It is a short centered string at 16.sp
 * with a 24.sp line height, allowed to shrink down to 8.sp.
 */
package tech.torravel.fitapps_core_compose.ui.auto_size

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp
import kotlin.sequences.Sequence

internal class SampleAutoSizeTextProvider : PreviewParameterProvider<SampleAutoSizeText> {
    /**
     * The getter builds a new sequence on every read, so each access yields fresh sample
     * instances, one per preview. There is one here.
     */
    override val values: Sequence<SampleAutoSizeText>
        get() = sequenceOf(
            SampleAutoSizeText(
                text = buildAnnotatedString { append("Lorem Ipsum") },
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = androidx.compose.ui.text.TextStyle(
                    letterSpacing = 0.5.sp
                ),
                minFontSize = 8.sp,
                maxLines = Int.MAX_VALUE,
                modifier = Modifier.wrapContentHeight()
            )
        )
}
