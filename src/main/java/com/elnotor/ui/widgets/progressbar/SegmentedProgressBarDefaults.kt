/*
 * Default sizes and colour schemes for the segmented progress bar, with colours taken from the
 * current theme. The segment colour is the theme's primary colour. The track colour comes from the
 * extra colours, which must be an ExtraColorsMb or the cast throws.
 */
package com.elnotor.ui.widgets.progressbar

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

object SegmentedProgressBarDefaults {
    val DEFAULT_WIDTH = 240.dp
    val DEFAULT_HEIGHT = 8.dp
    val DEFAULT_SPACING = 4.dp

    @Composable
    fun monoColor(): SegmentedProgressBarColors {
        val segmentColor = MaterialTheme.colors.primary
        val trackColor = (LocalExtraColors.current as ExtraColorsMb).progressTrack
        // Keyed on both colours, so the same scheme instance is returned until a theme colour
        // changes.
        return remember(segmentColor, trackColor) {
            MonoSegmentedProgressBarColors(trackColor, segmentColor)
        }
    }

    /** Colours each segment by its index through [colorProvider]; the track as in [monoColor]. */
    @Composable
    fun multiColor(colorProvider: (Int) -> Color): SegmentedProgressBarColors {
        val trackColor = (LocalExtraColors.current as ExtraColorsMb).progressTrack
        // rememberUpdatedState keeps one State whose value follows the latest lambda. The
        // remembered scheme is therefore not rebuilt when a caller passes a new lambda on each
        // recomposition, yet it still draws with the newest lambda.
        val provider = rememberUpdatedState(colorProvider)
        return remember(trackColor, provider) {
            MultiSegmentedProgressBarColors(trackColor, provider)
        }
    }
}
