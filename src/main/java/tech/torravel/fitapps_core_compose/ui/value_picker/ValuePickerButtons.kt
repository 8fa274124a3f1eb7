/*
 * Declares private building blocks for a value picker's controls. Six RowScope composables show
 * only the fixed step labels -10, -5, -1, +1, +5 and +10 as text. A BoxScope overlay box has a
 * background at alpha 0.1, and a BoxScope column holds two 1 dp boxes. None of them takes
 * parameters or handles input.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.Minus10Button() {
    Text(text = "-10")
}

@Composable
private fun RowScope.Minus5Button() {
    Text(text = "-5")
}

@Composable
private fun RowScope.Minus1Button() {
    Text(text = "-1")
}

@Composable
private fun RowScope.Plus1Button() {
    Text(text = "+1")
}

@Composable
private fun RowScope.Plus5Button() {
    Text(text = "+5")
}

@Composable
private fun RowScope.Plus10Button() {
    Text(text = "+10")
}

@Composable
private fun BoxScope.OverlayBackground() {
    // The background alpha is 0.1, so the box only lightly tints whatever is drawn beneath it.
    Box(
        modifier = SizeKt.i(Modifier)
            .background(Color.g.copy(alpha = 0.1f))
    )
}

@Composable
private fun BoxScope.DividerColumn() {
    Column(
        modifier = SizeKt.i(Modifier),
        verticalArrangement = Arrangement.f,
        horizontalAlignment = Alignment.Companion.m,
    ) {
        // Both boxes are identical: each is given 1.dp and the same background color.
        Box(
            modifier = SizeKt.l(SizeKt.k(Modifier), 1.dp)
                .background(Color.h)
        )
        Box(
            modifier = SizeKt.l(SizeKt.k(Modifier), 1.dp)
                .background(Color.h)
        )
    }
}
