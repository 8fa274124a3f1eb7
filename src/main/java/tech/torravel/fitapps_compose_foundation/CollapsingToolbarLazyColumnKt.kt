/*
 * Defines sample composable content: a title block whose background, text color, padding and text
 * scale are all driven by one alpha value, and a plain text row for each lazy list index. As alpha
 * runs from 0 to 1, the title goes from white text on blue with 16dp start padding to blue text on
 * white with 56dp start padding.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import tech.torravel.fitapps_compose_core.extensions.scale

/**
 * The second background is drawn over the first, so alpha 0 shows only Color.Blue and alpha 1 fully
 * covers it with Color.White.
 */
val titleContent: @Composable (alpha: Float) -> Unit = { alpha ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Blue)
            .background(Color.White.copy(alpha = alpha))
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // Both paddings move linearly with alpha. At alpha 0.5 the start padding is 36dp and the
        // bottom padding is 10dp, and at alpha 1 the bottom padding shrinks to 4dp.
        val horizontalPadding = lerp(16f, 56f, alpha)
        val bottomPadding = lerp(16f, 4f, alpha)
        // Text color runs opposite to the background overlay: Color.White at alpha 0 and Color.Blue at
        // alpha 1.
        val alphaColor = androidx.compose.ui.graphics.lerp(
            start = Color.White,
            stop = Color.Blue,
            fraction = alpha
        )
        // The text is pinned to the bottom-start corner, so only the start and bottom paddings
        // move it. Its scale factor comes from the same alpha through the core lerp, with 1f and
        // .7f as its ends.
        BasicText(
            text = "Title",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(
                    start = horizontalPadding.dp,
                    end = 16.dp,
                    bottom = bottomPadding.dp
                )
                .scale(tech.torravel.fitapps_compose_core.utils.lerp(1f, .7f, alpha))
            ,
            style = TextStyle.Default.copy(
                color = alphaColor,
                fontSize = 20.sp
            )
        )
    }
}

/**
 * Each list index is shown as "item " followed by the number across the full row width, so index 3
 * reads "item 3".
 */
val itemContent: @Composable (LazyItemScope.(Int) -> Unit) = {
    BasicText(
        text = "item $it",
        modifier = Modifier
            .fillMaxWidth()
    )
}
