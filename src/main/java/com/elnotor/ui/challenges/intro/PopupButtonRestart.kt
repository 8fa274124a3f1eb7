/*
 * Keeps the text, click handler and Modifier for one PopupButton and passes them on by name at
 * every composable invocation; onClick is forwarded unchanged.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class PopupButtonRestart(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PopupButton(
            modifier = modifier,
            text = text,
            onClick = onClick
        )
    }
}
