/*
 * Stores the name, both callbacks and the Modifier for one SubmitPopup, and hands them over by
 * name on each composable invocation; onDismiss and onResult are forwarded as given.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SubmitPopupRestart(
    private val name: String,
    private val onDismiss: () -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubmitPopup(
            name = name,
            onDismiss = onDismiss,
            onResult = onResult,
            modifier = modifier
        )
    }
}
