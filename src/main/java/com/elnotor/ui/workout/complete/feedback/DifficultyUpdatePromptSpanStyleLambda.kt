/*
 * Maps a text Annotation to a SpanStyle that sets only the colour given at construction.
 */
package com.elnotor.ui.workout.complete.feedback

import android.text.Annotation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

private class DifficultyUpdatePromptSpanStyleLambda(
    private val spanColor: Color
) : (Annotation) -> SpanStyle {
    /**
     * The annotation is ignored, so every annotated span gets the same colour.
     */
    override fun invoke(annotation: Annotation): SpanStyle {
        return SpanStyle(color = spanColor)
    }
}
