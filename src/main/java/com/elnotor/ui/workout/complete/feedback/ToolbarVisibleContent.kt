/*
 * Draws the skip button inside an AnimatedVisibility block. The button is a text button whose
 * click sends UiEvent.OnSkipClick to the stored callback.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class ToolbarVisibleContent(
    private val onEvent: (UiEvent) -> Unit,
) {
    @Composable operator fun AnimatedVisibilityScope.invoke() {
        // Puts 12 dp of padding on all four sides of the label.
        val contentPadding = PaddingValues(12.dp)
        // Takes the content color from LocalContentColor, so the label matches the color of the
        // content around it.
        TextButton(
            onClick = { onEvent(UiEvent.OnSkipClick) },
            colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current),
            contentPadding = contentPadding,
        ) {
            // Gets the label text from skipString and sets it in the body2 style with bold weight.
            Text(
                text = skipString(),
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}
