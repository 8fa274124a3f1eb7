/*
 * Preview composable for AutoSizeText with editable input: a gray caption lists the settings, the
 * sized text follows, and a TextField edits the shared string. surfaceLambda wraps the same
 * content in a material Surface.
 */
package tech.torravel.fitapps_core_compose.ui.auto_size

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val textLambda = @Composable {
    Column(modifier = Modifier.width(300.dp)) {
        // Remembered inside the Column, so the caption, AutoSizeText and TextField all read one
        // value and recompose together on each edit.
        var value by remember { mutableStateOf("Hello world") }

        // The sp figures in this caption are written separately from the AutoSizeText arguments
        // below, so both must be changed together to stay in step.
        val infoText = "text = \"$value\",\n" +
            " fontSize = ${20.sp},\n" +
            " lineHeight = ${30.sp},\n" +
            " maxLines = 1,\n" +
            " editable"

        Text(
            text = infoText,
            fontSize = 12.sp,
            color = Color.Gray,
        )

        AutoSizeText(
            text = value,
            maxLines = 1,
            fontSize = 20.sp,
            lineHeight = 30.sp,
        )

        TextField(
            value = value,
            onValueChange = { value = it },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

val surfaceLambda = @Composable {
    Surface {
        textLambda()
    }
}
