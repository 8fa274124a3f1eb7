/*
 * Defines two pager page bodies that draw the page index centered in a 40dp-high, full-width blue
 * box inset by 8dp. The two lambdas have identical bodies.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Padding is applied before height and background, so the 8dp margin stays outside the blue area,
 * which is exactly 40dp tall.
 */
val wormPageLabel: @Composable PagerScope.(Int) -> Unit = { pageIndex ->
    Box(
        modifier = Modifier
            .padding(8.dp)
            .height(40.dp)
            .fillMaxWidth()
            .background(Color.Blue)
        ,
        contentAlignment = Alignment.Center
    ) {
        // The raw index is shown with no offset, so the first page reads "0".
        BasicText(text = "$pageIndex")
    }
}

/**
 * This has the same layout as wormPageLabel, but a change to one does not carry over to the other.
 */
val wormPageLabelAlt: @Composable PagerScope.(Int) -> Unit = { pageIndex ->
    Box(
        modifier = Modifier
            .padding(8.dp)
            .height(40.dp)
            .fillMaxWidth()
            .background(Color.Blue)
        ,
        contentAlignment = Alignment.Center
    ) {
        BasicText(text = "$pageIndex")
    }
}
