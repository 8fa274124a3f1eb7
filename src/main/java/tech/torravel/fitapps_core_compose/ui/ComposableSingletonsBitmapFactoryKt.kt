/*
 * Holds two parameterless, stateless composable lambdas as static fields. One is a black rounded
 * card with a white title and body text. The other is a row-scoped "Make bitmap" label, which fits
 * a RowScope slot such as a Material button's content.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsBitmapFactoryKt {
    // Sample card content that gets rendered into a bitmap
    @JvmField
    val sampleCard: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(Color.Black, RoundedCornerShape(12.dp))
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // Background comes before padding in the modifier chain, so the black rounded shape
            // also covers the 16 dp inset. The h2 style is read from whatever MaterialTheme
            // encloses the card.
            Text(text = "Sample title", color = Color.White, style = MaterialTheme.typography.h2)
            // The 12 dp top padding separates the body text from the title inside the card.
            Text(
                text = "Sample text",
                modifier = Modifier.padding(top = 12.dp),
                color = Color.White,
                style = MaterialTheme.typography.body1
            )
        }
    }

    // Label of the button that triggers bitmap creation
    @JvmField
    val makeBitmapButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Make bitmap")
    }
}
