/*
 * Composable lambdas that run AutoSizeLineText with different font sizes, line heights, line
 * limits, minimum font sizes and alignment, for use in previews. Each case is a top-level value,
 * so it can be shown alone or placed in labeledLinesLambda. labeledLinesLambda stacks the cases in
 * a fixed-width column, giving each one a caption and a divider. surfaceLabeledLinesLambda wraps
 * that whole stack in a material Surface.
 */
package tech.torravel.fitapps_core_compose.ui.auto_size

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun LabeledLine(label: String, content: @Composable () -> Unit) {
    Text(text = label, fontSize = 12.sp, color = Color.Green)
    content()
    // Divider
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Color.Red),
    )
}

/**
 * Only case that passes a fill-width modifier together with TextAlign.End.
 */
val helloWorldLambda = @Composable {
    AutoSizeLineText(
        text = "Hello World",
        modifier = Modifier.fillMaxWidth(),
        maxLines = 2,
        fontSize = 14.sp,
        lineHeight = 30.sp,
        textAlign = TextAlign.End,
    )
}

val longTextLambda = @Composable {
    AutoSizeLineText(
        text = "Hello World d jghkjdf gkjdhd kjfgh dgfgjkdhfd fhgkjdf dgdfgdfgd f dfg dfg",
        maxLines = 2,
        fontSize = 20.sp,
        lineHeight = 30.sp,
    )
}

val shortTextLambda = @Composable {
    AutoSizeLineText(
        text = "Hello World d jghkjdf gkjdhd kjfgh",
        maxLines = 1,
        fontSize = 16.sp,
        lineHeight = 20.sp,
    )
}

/**
 * TextUnit.Unspecified gives AutoSizeLineText no fixed sp line height, unlike every other case
 * here.
 */
val noLineHeightLambda = @Composable {
    AutoSizeLineText(
        text = "Hello World d jghkjdf gkjdhd kjfgh",
        fontSize = 16.sp,
        maxLines = 1,
        lineHeight = TextUnit.Unspecified,
    )
}

val minFontLambda = @Composable {
    AutoSizeLineText(
        text = "Hello World d jghkjdf gkjdhd kjfgh",
        maxLines = 1,
        fontSize = 20.sp,
        lineHeight = 30.sp,
        minFontSize = 18.sp,
    )
}

val editableLambda = @Composable {
    // State is remembered inside the lambda, so each place it is composed keeps its own text;
    // typing in the TextField below updates value and recomposes AutoSizeLineText with the new
    // string.
    var value by remember { mutableStateOf("Hello world") }

    AutoSizeLineText(
        text = value,
        maxLines = 1,
        modifier = Modifier,
        fontSize = 20.sp,
        lineHeight = 30.sp,
    )

    TextField(
        value = value,
        onValueChange = { value = it },
        modifier = Modifier.fillMaxWidth(),
    )
}

val labeledLinesLambda = @Composable {
    // The 250dp width is the space every case measures against, so each string here must fit
    // within it.
    Column(modifier = Modifier.width(250.dp)) {
        LabeledLine("font: 20, lineHeight 30, maxLines 2", helloWorldLambda)
        LabeledLine("font: 20, lineHeight 30, maxLines 2", longTextLambda)
        LabeledLine("font: 16, lineHeight 20, maxLines 1", shortTextLambda)
        LabeledLine("font: 16, lineHeight unspecified, maxLines 1", noLineHeightLambda)
        LabeledLine("font: 16, lineHeight 20, maxLines 1, minFont 18", minFontLambda)
        LabeledLine("font: 16, lineHeight 20, maxLines 1, editable", editableLambda)
    }
}

val surfaceLabeledLinesLambda = @Composable {
    Surface {
        labeledLinesLambda()
    }
}
