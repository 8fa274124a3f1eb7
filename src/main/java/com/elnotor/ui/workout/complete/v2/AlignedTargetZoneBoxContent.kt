/*
 * Wraps a list of ImageTitleModel items and a modifier in a ComposeContent object whose Content
 * call renders AlignedTargetZoneBox with those stored values.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.ImageTitleModel

internal class AlignedTargetZoneBoxContent(
    private val items: List<ImageTitleModel>,
    private val modifier: Modifier
) : ComposeContent {

    @Composable
    override fun Content() {
        AlignedTargetZoneBox(
            items = items,
            modifier = modifier
        )
    }
}
