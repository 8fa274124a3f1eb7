/*
 * Function object that renders the Content composable for one UiState.Content, holding that
 * content, the event callback and the modifier until it is invoked.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ContentComposableLambda(
    private val content: UiState.Content,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Content(content = content, onEvent = onEvent, modifier = modifier)
    }
}
