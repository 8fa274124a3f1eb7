/*
 * Shows one week's photo by loading imagesUrl at the stored index with Coil's AsyncImage, filling
 * the available width.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

internal class WeekPhoto(
    @Suppress("PrivatePropertyName") private val `$restartable_property_week`: WeekContent,
    @Suppress("PrivatePropertyName") private val `$restartable_property_index`: Int,
) {
    @Composable
    operator fun invoke() = AsyncImage(
        model = `$restartable_property_week`.imagesUrl[`$restartable_property_index`],
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}
