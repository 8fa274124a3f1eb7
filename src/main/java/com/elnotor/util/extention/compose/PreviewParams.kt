/*
 * Supplies Compose preview parameters: one pair for each FadeOutDirection entry, each with the
 * fraction 0.8.
 */
package com.elnotor.util.extention.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

@Suppress("Unused")
internal class PreviewParams : PreviewParameterProvider<Pair<Float, FadeOutDirection>> {

    override val values = sequence {
        var fraction = 0.8f
        for (direction in FadeOutDirection.entries) {
            yield(fraction to direction)
        }
    }
}
